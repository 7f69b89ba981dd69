/*
 * Reads one bundled JSON file from the dripart folder on a background thread and fills three
 * parallel static lists for that category. Then, on the main thread, it asks Act_Cat_Dripart to
 * build the matching list view. The type picks both the file and the lists: 0 Dripart, 1
 * Geometric, 2 Glitch, 3 Love, 4 Tropical, and anything else WaterColor. doInBackground and
 * onPostExecute switch on the same type, so a new category needs a case in both. The lists are
 * static, so they stay filled after the task ends and are shared with whatever reads them.
 */
package app.alvolia;

import android.os.AsyncTask;

import app.geometric.GeometricItems;
import app.love.LoveItems;
import app.tropical.TropicalItems;
import ads.AdsConfigStore;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.DripPhotoEffect.Act_Cat_Dripart;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask that loads one drip-art category JSON asset (chosen by type) and
 * fills the shared pro-flag, preview and background lists, then lets the
 * category activity show them.
 */
public final class JsonLoadTask extends AsyncTask<String, String, String> {

    public final int type;
    public final Act_Cat_Dripart activity;
    /**
     * Holds the Applications array of the most recent parse.
     */
    public JSONArray applications = null;

    public JsonLoadTask(Act_Cat_Dripart activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Nothing is prepared before the background work, and this task shows no progress UI.
     */
    @Override
    public final void onPreExecute() {

    }

    /**
     * Each branch follows the same steps: parse the text returned by d_2.z for the asset path,
     * replace the three target lists with new empty ones, then append one flag, one preview and
     * one background for each entry of Applications. Index i refers to the same entry in all three
     * lists. For example, an entry {"isPro":true,"Preview":"p1.png","BG":"b1.png"} at position 0
     * puts true, decodedText + "p1.png" and decodedText + "b1.png" at index 0. The return value is
     * always null, and onPostExecute ignores it.
     */
    @Override
    public final String doInBackground(String... args) {
        switch (type) {
            case 0:
                try {
                    // The JSON is parsed before the lists are reset, so if the text is not valid
                    // JSON the lists keep whatever they held before this run.
                    JSONObject eobjectdata = new JSONObject(d_2.z(activity, "dripart/Dripart.json"));
                    d_2.j = new ArrayList<>();
                    d_2.k_3 = new ArrayList<>();
                    d_2.l = new ArrayList<>();
                    applications = eobjectdata.getJSONArray("Applications");
                    // A JSONException partway through stops the loop and keeps the entries added
                    // so far. If an entry has isPro and Preview but no BG, the flag and preview
                    // lists end up one longer than the background list.
                    for (int i = 0; i < applications.length(); i++) {
                        JSONObject oneobjectdata = applications.getJSONObject(i);
                        d_2.j.add(Boolean.valueOf(oneobjectdata.getBoolean("isPro")));
                        // Preview and BG are relative names and are prefixed with
                        // activity.decodedText.
                        d_2.k_3.add(activity.decodedText + oneobjectdata.getString("Preview"));
                        d_2.l.add(activity.decodedText + oneobjectdata.getString("BG"));
                    }
                } catch (JSONException e3) {
                    // The error is only printed. onPostExecute still runs and builds the view from
                    // whatever the lists hold.
                    e3.printStackTrace();
                }
                return null;
            case 1:
                try {
                    // Same steps as the Dripart case, writing to GeometricItems.
                    JSONObject eobjectdata = new JSONObject(d_2.z(activity, "dripart/Geometric.json"));
                    GeometricItems.proFlags = new ArrayList<>();
                    GeometricItems.previews = new ArrayList<>();
                    GeometricItems.backgrounds = new ArrayList<>();
                    applications = eobjectdata.getJSONArray("Applications");
                    for (int i = 0; i < applications.length(); i++) {
                        JSONObject oneobjectdata = applications.getJSONObject(i);
                        GeometricItems.proFlags.add(Boolean.valueOf(oneobjectdata.getBoolean("isPro")));
                        GeometricItems.previews.add(activity.decodedText + oneobjectdata.getString("Preview"));
                        GeometricItems.backgrounds.add(activity.decodedText + oneobjectdata.getString("BG"));
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                return null;
            case 2:
                try {
                    JSONObject eobjectdata = new JSONObject(d_2.z(activity, "dripart/Glitch.json"));
                    // The Glitch entries go into lists held on AdsConfigStore instead of a
                    // category class of their own.
                    AdsConfigStore.glitchProFlags = new ArrayList<>();
                    AdsConfigStore.glitchPreviews = new ArrayList<>();
                    AdsConfigStore.glitchBackgrounds = new ArrayList<>();
                    applications = eobjectdata.getJSONArray("Applications");
                    for (int i = 0; i < applications.length(); i++) {
                        JSONObject oneobjectdata = applications.getJSONObject(i);
                        AdsConfigStore.glitchProFlags.add(Boolean.valueOf(oneobjectdata.getBoolean("isPro")));
                        AdsConfigStore.glitchPreviews.add(activity.decodedText + oneobjectdata.getString("Preview"));
                        AdsConfigStore.glitchBackgrounds.add(activity.decodedText + oneobjectdata.getString("BG"));
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                return null;
            case 3:
                try {
                    JSONObject eobjectdata = new JSONObject(d_2.z(activity, "dripart/Love.json"));
                    LoveItems.proFlags = new ArrayList<>();
                    LoveItems.previews = new ArrayList<>();
                    LoveItems.backgrounds = new ArrayList<>();
                    applications = eobjectdata.getJSONArray("Applications");
                    for (int i = 0; i < applications.length(); i++) {
                        JSONObject oneobjectdata = applications.getJSONObject(i);
                        LoveItems.proFlags.add(Boolean.valueOf(oneobjectdata.getBoolean("isPro")));
                        LoveItems.previews.add(activity.decodedText + oneobjectdata.getString("Preview"));
                        LoveItems.backgrounds.add(activity.decodedText + oneobjectdata.getString("BG"));
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                return null;
            case 4:
                try {
                    JSONObject eobjectdata = new JSONObject(d_2.z(activity, "dripart/Tropical.json"));
                    TropicalItems.proFlags = new ArrayList<>();
                    TropicalItems.previews = new ArrayList<>();
                    TropicalItems.backgrounds = new ArrayList<>();
                    applications = eobjectdata.getJSONArray("Applications");
                    for (int i = 0; i < applications.length(); i++) {
                        JSONObject oneobjectdata = applications.getJSONObject(i);
                        TropicalItems.proFlags.add(Boolean.valueOf(oneobjectdata.getBoolean("isPro")));
                        TropicalItems.previews.add(activity.decodedText + oneobjectdata.getString("Preview"));
                        TropicalItems.backgrounds.add(activity.decodedText + oneobjectdata.getString("BG"));
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                return null;
            default:
                try {
                    // Any type other than 0 to 4 loads the WaterColor file, so an unknown type
                    // still runs rather than failing.
                    JSONObject eobjectdata = new JSONObject(d_2.z(activity, "dripart/WaterColor.json"));
                    c_2.t_3 = new ArrayList<>();
                    c_2.u = new ArrayList<>();
                    c_2.v = new ArrayList<>();
                    applications = eobjectdata.getJSONArray("Applications");
                    for (int i = 0; i < applications.length(); i++) {
                        JSONObject oneobjectdata = applications.getJSONObject(i);
                        c_2.t_3.add(Boolean.valueOf(oneobjectdata.getBoolean("isPro")));
                        c_2.u.add(activity.decodedText + oneobjectdata.getString("Preview"));
                        c_2.v.add(activity.decodedText + oneobjectdata.getString("BG"));
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                return null;
        }
    }

    /**
     * AsyncTask skips onPostExecute after cancellation, so a cancelled task may have filled the
     * lists but never builds the view.
     */
    @Override
    public final void onCancelled(String strFromDoInBg) {
        super.onCancelled(strFromDoInBg);
    }

    /**
     * Runs on the main thread after doInBackground and calls the Act_Cat_Dripart setup method for
     * the same category. The method names do not follow the type order: for example, type 1
     * (Geometric) calls setupRecyclerThree and the default (WaterColor) calls setupRecyclerTwo.
     */
    @Override
    public final void onPostExecute(String strFromDoInBg) {
        switch (type) {
            case 0:
                try {
                    // Any exception from the setup method is swallowed, so a failed build leaves
                    // the screen without that list and shows no message.
                    Act_Cat_Dripart.setupRecyclerOne(activity);
                } catch (Exception e) {
                }
                return;
            case 1:
                try {
                    Act_Cat_Dripart.setupRecyclerThree(activity);
                } catch (Exception e) {
                }
                return;
            case 2:
                try {
                    Act_Cat_Dripart.setupRecyclerSix(activity);
                } catch (Exception e) {
                }
                return;
            case 3:
                try {
                    Act_Cat_Dripart.setupRecyclerFive(activity);
                } catch (Exception e) {
                }
                return;
            case 4:
                try {
                    Act_Cat_Dripart.setupRecyclerFour(activity);
                } catch (Exception e) {
                }
                return;
            default:
                try {
                    Act_Cat_Dripart.setupRecyclerTwo(activity);
                } catch (Exception e) {
                }
                return;
        }
    }
}
