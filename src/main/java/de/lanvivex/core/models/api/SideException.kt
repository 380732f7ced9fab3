/*
 * Turns an error object from an API response into a typed Throwable, and lets it be passed through
 * an Android Parcel. parseExceptionObject reads the object's "instance" string, picks one of the
 * nested subclasses (or the base class when the string is absent or unknown), and lets Gson fill
 * that class's fields by reflection. Each class writes its own Parcel form, and each has its own
 * CREATOR that rebuilds it. Only the base class carries any data (its message) through a Parcel;
 * every subclass is rebuilt empty.
 */
package de.lanvivex.core.models.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.address.AddressEntity

@Suppress("DEPRECATION")
open class SideException(
  @SerializedName("message") val mMessage: String? = null
) : Throwable(), Parcelable {

  /**
   * Has a private setter, so only Gson's reflection fills it; after parsing it holds the same
   * string that chose the subclass.
   */
  @SerializedName("instance")
  var instance: String? = null
    private set

  @SerializedName("title")
  var title: String? = null
    private set

  /**
   * Never null: a missing "message" key reads as an empty string.
   */
  override val message: String
    get() = mMessage.orEmpty()

  override fun describeContents(): Int = 0

  /**
   * Only mMessage is written, so instance and title are lost after a round trip through a Parcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(mMessage)
  }

  companion object {

    /**
     * Each constant must match the server's "instance" string exactly, since parseExceptionObject
     * compares with when, which uses equals and is case-sensitive.
     */
    private const val ADYEN_EXCEPTION = "AdyenErrorException"
    private const val BRAINTREE_EXCEPTION = "BraintreeException"

    private const val EXCEPTION_AUTH = "AuthException"
    private const val EXCEPTION_ADDRESSBOOK = "AddressbookException"

    private const val EXCEPTION_MAINTENANCE = "MaintenanceModeException"
    private const val UNDELIVERABLE_ARTICLES_EXCEPTION = "UndeliverableArticlesException"
    private const val DELIVERY_LIMIT_NOT_REACHED = "DeliveryLimitNotReachedException"
    private const val ONEY_EXCEPTION = "OneyPaymentUnavailableException"
    private const val UNAVAILABLE_PAYMENT_EXCEPTION = "UnavailablePaymentException"

    private const val TIME_OUT = "TimeoutException"

    private const val EXCEPTION_CONVERT_PAYPAL_ADDRESS_TO_ADDRESS = "BraintreeAddressParsingException"

    // Picks the concrete exception class from the "instance" field of the error object
    @JvmStatic
    fun parseExceptionObject(exceptionElement: JsonElement?): SideException? {
      // A missing element (a messages block with a notice only), a JSON array, primitive or
      // JsonNull gives null here instead of an exception, so callers must handle a null result.
      if (exceptionElement == null || !exceptionElement.isJsonObject) return null
      // A new Gson is built on each call; fromJson fills the chosen class by reflection, including
      // val fields and the base class's mMessage. Example:
      // {"instance":"BraintreeException","code":"c1","message":"m"} yields a BraintreeException
      // with code "c1" and message "m".
      val exceptionObject = exceptionElement.asJsonObject
      return Gson().fromJson(exceptionObject, when {
        // With no "instance" key, or one that no branch below matches (say "FooException"), the
        // object is parsed as a plain SideException, so message and title are still kept.
        !exceptionObject.has("instance") -> SideException::class.java
        else -> when (exceptionObject.getAsJsonPrimitive("instance").asString) {
          EXCEPTION_AUTH -> AuthException::class.java
          EXCEPTION_ADDRESSBOOK -> AddressbookException::class.java
          UNDELIVERABLE_ARTICLES_EXCEPTION -> UndeliverableArticlesException::class.java
          EXCEPTION_MAINTENANCE -> MaintenanceModeException::class.java
          ONEY_EXCEPTION -> OneyPaymentUnavailableException::class.java
          TIME_OUT -> TimeOutException::class.java
          EXCEPTION_CONVERT_PAYPAL_ADDRESS_TO_ADDRESS -> BraintreeAddressParsingException::class.java
          UNAVAILABLE_PAYMENT_EXCEPTION -> UnavailablePaymentException::class.java
          DELIVERY_LIMIT_NOT_REACHED -> DeliveryLimitException::class.java
          ADYEN_EXCEPTION -> AdyenException::class.java
          BRAINTREE_EXCEPTION -> BraintreeException::class.java
          else -> SideException::class.java
        }
      }
      )
    }

    /**
     * Rebuilds only the base type from the one string that writeToParcel wrote. A subclass without
     * its own CREATOR would come back as a plain SideException.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<SideException> {
      override fun createFromParcel(parcel: Parcel): SideException {
        return SideException(parcel.readString())
      }

      override fun newArray(size: Int): Array<SideException?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Every subclass follows the same Parcel form: writeToParcel writes only a single int, and
   * createFromParcel reads that int back and returns a fresh instance. Fields parsed from JSON,
   * including the message, are therefore lost after a round trip.
   */
  class UndeliverableArticlesException() : SideException(), Parcelable {

    /**
     * Filled from the "ids" array. It stays an empty list when the key is missing, because the
     * no-arg constructor runs its initializer before Gson sets any fields.
     */
    @SerializedName("ids")
    val nonDeliverableArticlesIds: List<Long> = emptyList()

    /**
     * The single int keeps the Parcel write and read in step. createFromParcel must read exactly
     * what is written here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<UndeliverableArticlesException> {
        // Returns a new instance, so nonDeliverableArticlesIds is empty on the receiving side.
        override fun createFromParcel(parcel: Parcel): UndeliverableArticlesException {
          parcel.readInt()
          return UndeliverableArticlesException()
        }

        override fun newArray(size: Int): Array<UndeliverableArticlesException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Has no "instance" mapping in parseExceptionObject and adds no fields; it is Parcel-compatible
   * the same way as its siblings.
   */
  class EmptyException() : SideException(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<EmptyException> {
        override fun createFromParcel(parcel: Parcel): EmptyException {
          parcel.readInt()
          return EmptyException()
        }

        override fun newArray(size: Int): Array<EmptyException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Chosen for the "DeliveryLimitNotReachedException" instance string; it adds no fields beyond
   * the base ones.
   */
  class DeliveryLimitException() : SideException(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<DeliveryLimitException> {
        override fun createFromParcel(parcel: Parcel): DeliveryLimitException {
          parcel.readInt()
          return DeliveryLimitException()
        }

        override fun newArray(size: Int): Array<DeliveryLimitException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Chosen for the "OneyPaymentUnavailableException" instance string; it adds no fields.
   */
  class OneyPaymentUnavailableException() : SideException(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<OneyPaymentUnavailableException> {
        override fun createFromParcel(parcel: Parcel): OneyPaymentUnavailableException {
          parcel.readInt()
          return OneyPaymentUnavailableException()
        }

        override fun newArray(size: Int): Array<OneyPaymentUnavailableException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Chosen for the server's "TimeoutException" string; the class name's capitalisation differs
   * from that string.
   */
  class TimeOutException() : SideException(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<TimeOutException> {
        override fun createFromParcel(parcel: Parcel): TimeOutException {
          parcel.readInt()
          return TimeOutException()
        }

        override fun newArray(size: Int): Array<TimeOutException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Chosen for the "UnavailablePaymentException" instance string; it adds no fields.
   */
  class UnavailablePaymentException() : SideException(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<UnavailablePaymentException> {
        override fun createFromParcel(parcel: Parcel): UnavailablePaymentException {
          parcel.readInt()
          return UnavailablePaymentException()
        }

        override fun newArray(size: Int): Array<UnavailablePaymentException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Carries the id of an address book entry and a list of errors for that entry.
   */
  class AddressbookException() : SideException(), Parcelable {

    /**
     * Read from the "addressbookId" key; it stays 0 when that key is missing.
     */
    @SerializedName("addressbookId")
    var addressId: Long = 0L
      private set

    /**
     * Has no SerializedName, so Gson matches the JSON key "errors" by the field name. It stays an
     * empty list when that key is absent.
     */
    val errors: List<InputError> = emptyList()

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AddressbookException> {
        override fun createFromParcel(parcel: Parcel): AddressbookException {
          parcel.readInt()
          return AddressbookException()
        }

        override fun newArray(size: Int): Array<AddressbookException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Chosen for the "AuthException" instance string; it adds no fields.
   */
  class AuthException() : SideException(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AuthException> {
        override fun createFromParcel(parcel: Parcel): AuthException {
          parcel.readInt()
          return AuthException()
        }

        override fun newArray(size: Int): Array<AuthException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Chosen for the "MaintenanceModeException" instance string; it adds no fields.
   */
  class MaintenanceModeException() : SideException(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<MaintenanceModeException> {
        override fun createFromParcel(parcel: Parcel): MaintenanceModeException {
          parcel.readInt()
          return MaintenanceModeException()
        }

        override fun newArray(size: Int): Array<MaintenanceModeException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Carries address data in the "addressData" key, parsed as an AddressEntity.
   */
  class BraintreeAddressParsingException() : SideException(), Parcelable {

    /**
     * Is lateinit: reading it when the JSON had no "addressData", or after unparcelling, throws
     * UninitializedPropertyAccessException. Check ::address.isInitialized first where that can
     * happen.
     */
    @SerializedName("addressData")
    lateinit var address: AddressEntity

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<BraintreeAddressParsingException> {
        // The rebuilt instance has no address set, which is the lateinit case described at the
        // address field.
        override fun createFromParcel(parcel: Parcel): BraintreeAddressParsingException {
          parcel.readInt()
          return BraintreeAddressParsingException()
        }

        override fun newArray(size: Int): Array<BraintreeAddressParsingException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Adds an error code string to the base fields.
   */
  class BraintreeException() : SideException(), Parcelable {

    /**
     * Read from "code"; it stays an empty string when the key is missing or after unparcelling.
     */
    @SerializedName("code")
    val code: String = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<BraintreeException> {
        override fun createFromParcel(parcel: Parcel): BraintreeException {
          parcel.readInt()
          return BraintreeException()
        }

        override fun newArray(size: Int): Array<BraintreeException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  /**
   * Same shape as BraintreeException, with its own "code" field, but chosen for the
   * "AdyenErrorException" instance string.
   */
  class AdyenException() : SideException(), Parcelable {

    @SerializedName("code")
    val code: String = ""

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AdyenException> {
        override fun createFromParcel(parcel: Parcel): AdyenException {
          parcel.readInt()
          return AdyenException()
        }

        override fun newArray(size: Int): Array<AdyenException?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

}
