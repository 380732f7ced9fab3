package de.lanvivex.core;

/**
 * Configuration the component injects into the generated mappers (ListMapper, ItemMapper, DetailMapper); they read nothing from it yet.
 */
public interface CoreConfig {
}
