// Stand-in for the sign-in service's client: MainActivity only declares a field of this type.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
