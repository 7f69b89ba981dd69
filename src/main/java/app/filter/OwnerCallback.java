/*
 * Keeps the TrustRootIndex passed at construction in a final field.
 */
package app.filter;

import callback.ResultCallback;

public final class OwnerCallback implements ResultCallback {
	public final TrustRootIndex owner;

	public OwnerCallback(TrustRootIndex owner) {
		this.owner = owner;
	}

}
