/*
 * Turns a Parcelable into a route string of the form className@data, where data is the marshalled
 * parcel encoded with UrlCodec's Base64 encoding. It also rebuilds the Parcelable from such a
 * string. Deserializing splits the string, picks the class whose CREATOR builds the object, and
 * unmarshalls the decoded bytes into a fresh parcel read from the start. Serializing recycles its
 * parcel once the bytes are taken.
 */
package nav.parcel

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import app.codec.UrlCodec
import app.bundle.TypeSerializer
import java.lang.reflect.Modifier

class ParcelableTypeSerializer(
    private val jClass: Class<*>
) : TypeSerializer<Parcelable> {

    /**
     * Serializes [value] to a route string made of its class name and its marshalled data.
     * @param value instance of a valid parcelable class.
     */
    override fun serialize(value: Parcelable): String {
        return value.toRouteString()
    }

    override fun deserialize(routeStr: String): Parcelable {
        val parsedStrings = routeStr.split("@")
        // Anything but exactly one @ separator is rejected, such as a route with no @ or with two.
        if (parsedStrings.size != 2) {
            throw IllegalArgumentException("Impossible to get Parcelable from $routeStr")
        }

        val (className, marshalledData) = Pair(
            parsedStrings[0],
            parsedStrings[1]
        )

        // A final class can only be the declared type; otherwise the class named in the route is loaded.
        val loader: Class<*> = when {
            jClass.isFinalClass -> jClass
            else -> className.loadParcelableClass()
        }

        return marshalledData.readParcelable(loader.getCreator())
    }

    @Suppress("UNCHECKED_CAST")
    private fun Class<*>.getCreator(): Parcelable.Creator<out Parcelable> = try {
        getField("CREATOR").get(null) as Parcelable.Creator<out Parcelable>
    } catch (e: Exception) {
        throw BadParcelableException(e)
    } catch (e: Throwable) {
        throw BadParcelableException(e.message)
    }

    private val Class<*>.isFinalClass
        get() = !isInterface && Modifier.isFinal(modifiers)

    private fun String.loadParcelableClass(): Class<*> {
        // Loading without initialization defers static initializers until the CREATOR field is
        // read. The check below rejects any class that is outside the declared type or is not
        // Parcelable.
        val loaded = Class.forName(this, false, ParcelableTypeSerializer::class.java.classLoader)
        if (!jClass.isAssignableFrom(loaded) || !Parcelable::class.java.isAssignableFrom(loaded)) {
            throw IllegalArgumentException("$this is not a subtype of ${jClass.name}")
        }
        return loaded
    }

    private fun Parcelable.marshallToString(): String {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        val parcelData = parcel.marshall()
        parcel.recycle()
        return UrlCodec.encodeBase64(parcelData)
    }

    private fun <T : Parcelable> String.readParcelable(creator: Parcelable.Creator<T>): T {
        return with(this.toParcel()) {
            creator.createFromParcel(this).also {
                this.recycle()
            }
        }
    }

    private fun Parcelable.toRouteString(): String = "${this.javaClass.name}@${this.marshallToString()}"

    private fun String.toParcel(): Parcel {
        val parcelBytes = UrlCodec.decodeBase64(this)
        val parcel = Parcel.obtain()
        parcel.unmarshall(parcelBytes, 0, parcelBytes.size)
        // Unmarshalling leaves the position at the end, so it is reset for the creator to read
        // from the first byte.
        parcel.setDataPosition(0)
        return parcel
    }

}
