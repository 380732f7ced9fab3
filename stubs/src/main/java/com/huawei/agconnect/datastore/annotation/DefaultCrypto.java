// Stand-in for Huawei AGConnect (not served): names the default encryption of a stored setting.
package com.huawei.agconnect.datastore.annotation;

public @interface DefaultCrypto {
}
