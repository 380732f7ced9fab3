/*
 * Implements ProcessPaylinkResponseDataMapper with an empty body and adds no members of its own.
 */
package de.lanvivex.domain.paylink.mapper;

public class ProcessPaylinkResponseDataMapperImpl implements ProcessPaylinkResponseDataMapper {
}
