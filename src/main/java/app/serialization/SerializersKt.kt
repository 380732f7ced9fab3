/*
 * Gathers accessors that hand out KSerializer objects held in pk1. Receiver extensions and
 * parameterless functions read a member of a pk1 type, while the map, list, set, triple and
 * polymorphic builders pass the serializers they are given into a pk1 call. Every result is typed
 * KSerializer<*>, so a caller can deserialize to Any? but needs an unchecked cast before
 * serializing a value.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * The receiver value is never read; only its static type selects which serializer comes back.
 */
public fun kotlin.jvm.internal.d_2.serializer(): KSerializer<*> =
    pk1.i_2.a

public fun kotlin.jvm.internal.e_2.serializer(): KSerializer<*> =
    pk1.l_2.a

public fun kotlin.jvm.internal.g_2.serializer(): KSerializer<*> =
    pk1.r_2.a

public fun kotlin.jvm.internal.k_2.serializer(): KSerializer<*> =
    pk1.c0_2.a

public fun kotlin.jvm.internal.l_2.serializer(): KSerializer<*> =
    pk1.m0_2.a

public fun kotlin.jvm.internal.r_2.serializer(): KSerializer<*> =
    pk1.x0_2.a

public fun kotlin.jvm.internal.u_2.serializer(): KSerializer<*> =
    pk1.i1_2.a

public fun kotlin.jvm.internal.s0_2.serializer(): KSerializer<*> =
    pk1.x2_2.a

public fun kotlin.jvm.internal.u0_2.serializer(): KSerializer<*> =
    pk1.y2_2.a

public fun kotlin.time.b_2.a_2.serializer(): KSerializer<*> =
    pk1.d0_2.a

public fun kotlin.time.d_2.a_2.serializer(): KSerializer<*> =
    pk1.u0_2.a

public fun qj1.a_2.a_3.serializer(): KSerializer<*> =
    pk1.t3_2.a

public fun ri1.b0_2.a_2.serializer(): KSerializer<*> =
    pk1.i3_2.a

public fun ri1.d0_2.a_2.serializer(): KSerializer<*> =
    pk1.l3_2.a

public fun ri1.f0_2.a_2.serializer(): KSerializer<*> =
    pk1.o3_2.a

public fun ri1.i0_2.a_2.serializer(): KSerializer<*> =
    pk1.r3_2.a

/**
 * When descriptor.b() is true, the same instance is returned instead of being passed to pk1.u1, so
 * no extra wrapper is added.
 */
public fun KSerializer<*>.nullableSerializer(): KSerializer<*> =
    when (descriptor.b()) {
        true -> this
        else -> pk1.u1(this)
    }

public fun Unit.unitSerializer(): KSerializer<*> =
    pk1.s3.b

/**
 * Arguments reach pk1.k1_2 in key, value order; swapping them changes which serializer handles
 * which side of each entry.
 */
public fun linkedHashMapSerializer(
    keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>
): KSerializer<*> =
    pk1.k1_2(keySerializer, valueSerializer)

public fun mapSerializer(
    keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>
): KSerializer<*> =
    pk1.c1_2(keySerializer, valueSerializer)

public fun hashMapSerializer(
    keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>
): KSerializer<*> =
    pk1.z1_2(keySerializer, valueSerializer)

public fun ubyteSerializer(): KSerializer<*> =
    pk1.h_2.c

public fun booleanSerializer(): KSerializer<*> =
    pk1.k_2.c

public fun byteSerializer(): KSerializer<*> =
    pk1.q_2.c

public fun charSerializer(): KSerializer<*> =
    pk1.b0_2.c

public fun doubleSerializer(): KSerializer<*> =
    pk1.l0_2.c

/**
 * listSerializer and setSerializer each take one element serializer and pass it straight to their
 * pk1 call.
 */
public fun listSerializer(elementSerializer: KSerializer<*>): KSerializer<*> =
    pk1.f_2(elementSerializer)

public fun floatSerializer(): KSerializer<*> =
    pk1.w0_2.c

public fun shortSerializer(): KSerializer<*> =
    pk1.h1_2.c

public fun intSerializer(): KSerializer<*> =
    pk1.t1.a

public fun longSerializer(): KSerializer<*> =
    pk1.w2_2.c

public fun setSerializer(elementSerializer: KSerializer<*>): KSerializer<*> =
    pk1.e1_2(elementSerializer)

/**
 * The three serializers go to pk1.e3_2 in the order given, one for each position of the triple.
 */
public fun tripleSerializer(
    aSerializer: KSerializer<*>, bSerializer: KSerializer<*>, cSerializer: KSerializer<*>
): KSerializer<*> =
    pk1.e3_2(aSerializer, bSerializer, cSerializer)

public fun stringSerializer(): KSerializer<*> =
    pk1.h3_2.c

public fun ulongSerializer(): KSerializer<*> =
    pk1.k3_2.c

public fun ushortSerializer(): KSerializer<*> =
    pk1.n3_2.c

public fun uintSerializer(): KSerializer<*> =
    pk1.q3_2.c

/**
 * kClass and elementSerializer are passed to pk1.r2_2 unchanged.
 */
public fun polymorphicSerializer(
    kClass: KClass<*>, elementSerializer: KSerializer<*>
): KSerializer<*> =
    pk1.r2_2(kClass, elementSerializer)
