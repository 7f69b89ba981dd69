/*
 * Turns the JSONObject that com.bumptech.glide.d_2.r returns for one of two paths into static ad
 * state, working on an AsyncTask worker thread; the constructor's mode picks the path. Mode 0
 * takes an Applications array, passes it to Global.shuffleArray and fills the static lists c_2.l
 * and c_2.m with each entry's Icon and Package strings. Any other mode copies Package_exits and
 * Data_zip_link from enabled entries into static fields of HomeAdAndBlur. It then starts a
 * BackgroundTask on the zip link when banner.webp is absent from Pictures/.HomeAd or the stored AD
 * preference differs from the package.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import ads.AdsConfigStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_First;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance runs one mode, and an AsyncTask may be executed only once, so every load needs a
 * new AdLoadTask.
 */
public final class AdLoadTask extends AsyncTask<String, Void, Object> {
    /**
     * Last Applications array read by this instance, written on the worker thread; it stays null
     * when the object is null or the key is absent, since getJSONArray throws before the
     * assignment.
     */
    public JSONArray applications;
    /**
     * 0 selects the Icon/Package list load in loadInBackground; every other value, negative ones
     * included, selects the home-ad load.
     */
    public final int mode;

    public AdLoadTask(int i) {
        this.mode = i;
    }

    /**
     * Returns null on every path that completes; JSON errors are printed and swallowed, while
     * other throwables that escape propagate, in the home-ad branch only after the banner check
     * has run.
     */
    private final Object loadInBackground(String[] message) {
        switch (this.mode) {
            case 0:
                try {
                    // The path is the decrypted base string followed by a fixed suffix; a null
                    // object from d_2.r is handled after the lists are reset.
                    JSONObject soneObect = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("AD_Round/Ad_Round.json"));
                    // Both lists are replaced before the null check, so a null object leaves them
                    // empty and a JSON error leaves them partly filled, never holding the previous
                    // load.
                    com.bumptech.glide.c_2.l = new ArrayList<>();
                    com.bumptech.glide.c_2.m = new ArrayList<>();
                    if (soneObect == null) {
                        return null;
                    }
                    JSONArray jSONArray = soneObect.getJSONArray("Applications");
                    this.applications = jSONArray;
                    try {
                        // shuffleArray gets the same array object the loop reads next, so any
                        // in-place reordering carries into both lists; if it throws, the loop runs
                        // on the array as it then stands.
                        Global.shuffleArray(jSONArray);
                    } catch (Exception unused) {
                    }
                    int length = this.applications.length();
                    // Each pass appends Icon and then Package, so for a fully parsed array index i
                    // of both lists describes one entry; three entries give two lists of size 3. A
                    // missing key throws JSONException and ends the load with only what was
                    // appended so far.
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject = this.applications.getJSONObject(i);
                        com.bumptech.glide.c_2.l.add(jSONObject.getString("Icon"));
                        com.bumptech.glide.c_2.m.add(jSONObject.getString("Package"));
                    }
                    return null;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                try {
                    try {
                        // Taken for every mode except 0; the base string passed to decrypt differs
                        // and the suffix is Interstitial/HomeAd.json.
                        JSONObject read_homead_object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqJghnekcW1k2/vwAjvQ3DFGlSPjt7M0Aq").concat("Interstitial/HomeAd.json"));
                        // With a null object the static fields keep their earlier values and only
                        // the banner check below runs.
                        if (read_homead_object != null) {
                            this.applications = read_homead_object.getJSONArray("Applications");
                            int length2 = this.applications.length();
                            // Every enabled entry writes the same two static fields, so only the
                            // last enabled entry that parses fully decides their values.
                            for (int i2 = 0; i2 < length2; i2++) {
                                JSONObject jSONObject2 = this.applications.getJSONObject(i2);
                                // getBoolean throws if AD_ON_OFF is missing or not a boolean.
                                // That stops the loop before this entry's fields are written.
                                if (!jSONObject2.getBoolean("AD_ON_OFF")) {
                                    continue;
                                }
                                com.bumptech.glide.manager.HomeAdAndBlur.homeAdPackage = jSONObject2.getString("Package_exits");
                                com.bumptech.glide.manager.HomeAdAndBlur.homeAdZipLink = jSONObject2.getString("Data_zip_link");
                            }
                        }
                        try {
                            // Runs whether or not the JSON loaded, using whatever HomeAdAndBlur
                            // holds at that moment. Without banner.webp a download of
                            // homeAdZipLink starts at once; any exception inside this block is
                            // swallowed.
                            File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + ".HomeAd" + "/" + "banner.webp");
                            if (!f.isFile()) {
                                new BackgroundTask().execute(new String[]{com.bumptech.glide.manager.HomeAdAndBlur.homeAdZipLink.toString()});
                            } else {
                                // loadHomeAdPrefs runs before homeAdPrefs is read, and the field
                                // is still null-checked afterwards.
                                com.bumptech.glide.manager.HomeAdAndBlur.loadHomeAdPrefs(Act_First.instance);
                                SharedPreferences sharedPreferences = com.bumptech.glide.manager.HomeAdAndBlur.homeAdPrefs;
                                // Without preferences the empty string is compared; with them a
                                // missing AD key yields the literal "AD". equalsIgnoreCase means
                                // "Pkg" and "pkg" count as the same package.
                                String string = sharedPreferences != null ? sharedPreferences.getString("AD", "AD") : "";
                                // A mismatch starts a fresh download even though banner.webp
                                // exists, then logs the stored AD value under the HomeAD tag; a
                                // match leaves everything as it is.
                                if (!string.equalsIgnoreCase(com.bumptech.glide.manager.HomeAdAndBlur.homeAdPackage.toString())) {
                                    new BackgroundTask().execute(new String[]{com.bumptech.glide.manager.HomeAdAndBlur.homeAdZipLink.toString()});
                                    StringBuilder sb = new StringBuilder("is Home Ad Change ");
                                    SharedPreferences sharedPreferences2 = com.bumptech.glide.manager.HomeAdAndBlur.homeAdPrefs;
                                    Log.i("HomeAD", sb.append(sharedPreferences2 != null ? sharedPreferences2.getString("AD", "AD") : "").toString());
                                }
                            }
                        } catch (Exception unused2) {
                        }
                        return null;
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        try {
                            File f2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + ".HomeAd" + "/" + "banner.webp");
                            if (!f2.isFile()) {
                                new BackgroundTask().execute(new String[]{com.bumptech.glide.manager.HomeAdAndBlur.homeAdZipLink.toString()});
                            } else {
                                com.bumptech.glide.manager.HomeAdAndBlur.loadHomeAdPrefs(Act_First.instance);
                                SharedPreferences sharedPreferences3 = com.bumptech.glide.manager.HomeAdAndBlur.homeAdPrefs;
                                String string2 = sharedPreferences3 != null ? sharedPreferences3.getString("AD", "AD") : "";
                                if (!string2.equalsIgnoreCase(com.bumptech.glide.manager.HomeAdAndBlur.homeAdPackage.toString())) {
                                    new BackgroundTask().execute(new String[]{com.bumptech.glide.manager.HomeAdAndBlur.homeAdZipLink.toString()});
                                    StringBuilder sb2 = new StringBuilder("is Home Ad Change ");
                                    SharedPreferences sharedPreferences4 = com.bumptech.glide.manager.HomeAdAndBlur.homeAdPrefs;
                                    Log.i("HomeAD", sb2.append(sharedPreferences4 != null ? sharedPreferences4.getString("AD", "AD") : "").toString());
                                }
                            }
                            return null;
                        } catch (Exception unused3) {
                            return null;
                        }
                    }
                } catch (Throwable th) {
                    try {
                        File f3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + ".HomeAd" + "/" + "banner.webp");
                        if (!f3.isFile()) {
                            new BackgroundTask().execute(new String[]{com.bumptech.glide.manager.HomeAdAndBlur.homeAdZipLink.toString()});
                        } else {
                            com.bumptech.glide.manager.HomeAdAndBlur.loadHomeAdPrefs(Act_First.instance);
                            SharedPreferences sharedPreferences5 = com.bumptech.glide.manager.HomeAdAndBlur.homeAdPrefs;
                            if (!(sharedPreferences5 != null ? sharedPreferences5.getString("AD", "AD") : "").equalsIgnoreCase(com.bumptech.glide.manager.HomeAdAndBlur.homeAdPackage.toString())) {
                                new BackgroundTask().execute(new String[]{com.bumptech.glide.manager.HomeAdAndBlur.homeAdZipLink.toString()});
                                StringBuilder sb3 = new StringBuilder("is Home Ad Change ");
                                SharedPreferences sharedPreferences6 = com.bumptech.glide.manager.HomeAdAndBlur.homeAdPrefs;
                                Log.i("HomeAD", sb3.append(sharedPreferences6 != null ? sharedPreferences6.getString("AD", "AD") : "").toString());
                            }
                        }
                    } catch (Exception unused4) {
                    }
                    throw th;
                }
        }
    }

    /**
     * Both branches are identical. The parameters are typed String, so execute() and
     * execute("...") both hand over a String[].
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(String[] objArr) {
        switch (this.mode) {
            case 0:
                return loadInBackground((String[]) objArr);
            default:
                return loadInBackground((String[]) objArr);
        }
    }

    /**
     * The result is always null and both branches ignore it, so nothing follows the load on the UI
     * thread.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    private final void prepareAds() {
    }

    private final void releaseAds() {
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (this.mode) {
            default:
                break;
        }
    }
}
