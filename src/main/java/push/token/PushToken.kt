/*
 * Sealed set of push token kinds; each shown object carries a fixed string value.
 */
package push.token

sealed class PushToken(val value: String) {
    data object HuaweiToken : PushToken("huawei")
    data object BrazeToken : PushToken("braze")
}
