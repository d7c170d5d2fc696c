// Stand-in for the sign-in service's client.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
