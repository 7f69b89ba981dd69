/*
 * Registers one file with the system media scanner through a MediaScannerConnection that this
 * object owns and also serves as the connection's client. The three-argument constructor stores
 * the file's absolute path and connects at once. onMediaScannerConnected then asks for that path
 * to be scanned, and onScanCompleted disconnects. Every mode takes the same steps in each method,
 * so the mode value does not change the behaviour.
 */
package app.ui;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Adds a saved file to the media store and disconnects once the scan is done.
 */
public final class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
	public final int mode;

	public String path;

	public MediaScannerConnection scanner;


	/**
	 * This constructor leaves path and scanner null and never connects, so no connection exists to
	 * call either callback.
	 */
	public MediaScanHelper(
			int mode
	) {
		this.mode = mode;
	}

	/**
	 * file must be non-null, because getAbsolutePath is called on it in every branch.
	 */
	public MediaScanHelper(Context context, File file, int i) {
		this.mode = i;
		switch (this.mode){
			case 2:
				this.path = file.getAbsolutePath();
				this.scanner = new MediaScannerConnection(context, this);
				this.scanner.connect();
				break;
			case 6:
				this.path = file.getAbsolutePath();
				this.scanner = new MediaScannerConnection(context, this);
				this.scanner.connect();
				break;
			case 7:
				this.path = file.getAbsolutePath();
				this.scanner = new MediaScannerConnection(context, this);
				this.scanner.connect();
				break;
			default:
				this.path = file.getAbsolutePath();
				this.scanner = new MediaScannerConnection(context, this);
				this.scanner.connect();
				break;
		}
	}

	@Override
	public final void onMediaScannerConnected() {
		switch (this.mode){
			case 0 :
				// A null MIME type lets the scanner infer the type from the file extension.
				this.scanner.scanFile(this.path, null);
				break;
			case 1 :
				this.scanner.scanFile(this.path, null);
				break;
			case 2 :
				this.scanner.scanFile(this.path, null);
				break;
			case 3 :
				this.scanner.scanFile(this.path, null);
				break;
			case 4 :
				this.scanner.scanFile(this.path, null);
				break;
			case 5 :
				this.scanner.scanFile(this.path, null);
				break;
			case 6 :
				this.scanner.scanFile(this.path, null);
				break;
			default :
				this.scanner.scanFile(this.path, null);
				break;
		}
	}

	@Override
	public final void onScanCompleted(String str, Uri uri) {
		switch (this.mode){
			case 0 :
				// Disconnecting after the one scan releases the connection; this object starts no
				// further scans.
				this.scanner.disconnect();
				break;
			case 1 :
				this.scanner.disconnect();
				break;
			case 2 :
				this.scanner.disconnect();
				break;
			case 3 :
				this.scanner.disconnect();
				break;
			case 4 :
				this.scanner.disconnect();
				break;
			case 5 :
				this.scanner.disconnect();
				break;
			case 6 :
				this.scanner.disconnect();
				break;
			default :
				this.scanner.disconnect();
				break;
		}
	}
}
