package app.filter;

public final class OwnerRunnable implements Runnable {

	public final int kind;
	public final TrustRootIndex owner;

	public OwnerRunnable(TrustRootIndex owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	@Override
	public final void run() {
		// Kind 0 hands the pending value to the receiver; any other kind refreshes the owner.
		switch (this.kind) {
			case 0:
				// The pending value is read when run executes, not when this runnable was built.
				TrustRootIndex owner = this.owner;
				owner.receiver.deliver(owner.pending);
				break;
			default:this.owner.refresh();
		}
	}
}
