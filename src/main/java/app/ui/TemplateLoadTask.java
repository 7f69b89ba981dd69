/*
 * Loads the entries of one template category off the main thread and then hands control to the
 * category screen. doInBackground builds a file path from a decrypted prefix and a category
 * folder, choosing the "Square/" or "Port/" tree from Global.counter, and gets a JSONObject from
 * d_2.r. It then copies each entry's "Preview" and "BG" strings into a pair of static lists on
 * another class. It returns null, so results travel only through those static fields.
 * onPostExecute, which AsyncTask runs after doInBackground, calls the Act_Cat_Port setup method
 * for the same category; like any AsyncTask, an instance can be executed once.
 */
package app.ui;

import android.os.AsyncTask;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import catalog.ImageCatalog;
import store.AppListStore;
import ads.AdsConfigStore;
import store.PhotoPathStore;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

/**
 * Loads the preview and background lists of one template category in the background
 * and hands them to the category screen when done.
 */
public final class TemplateLoadTask extends AsyncTask {

    /**
     * Picks both the JSON file and the setup method. Values 0 to 13 each have their own branch.
     * Every other value, negative ones included, falls to the World_Places file and
     * setupGallery15.
     */
    public final int category;
    /**
     * Passed to the setup method in onPostExecute. The task keeps a strong reference to this
     * screen for as long as the task object itself is reachable.
     */
    public final Act_Cat_Port activity;
    /**
     * Holds the "Applications" array of the file just parsed. It stays null when the lookup
     * returns null or when getJSONArray throws before assignment, and the shown code does not read
     * it after the loop.
     */
    public JSONArray applications;

    /**
     * Only stores its arguments. No file is read and no static list is touched until the task is
     * executed.
     */
    public TemplateLoadTask(Act_Cat_Port activity, int category) {
        this.category = category;
        this.activity = activity;
        this.applications = null;
    }

    // Global.counter == 1 selects the square templates, anything else the portrait ones.
    @Override
    public final Object doInBackground(Object[] strArr) {
        // Every case follows one pattern: pick the file, replace two static lists with new empty
        // ArrayLists, then fill them in step. Because the replacement comes before the null check,
        // a category whose file gives no root ends up with empty lists rather than the lists of an
        // earlier run.
        switch (category) {
            case 0:
                try {
                    JSONObject root;
                    // Global.counter is read on the background thread when the task runs, so a
                    // change made after that does not affect this load. Example: counter 1 with
                    // category 0 reads "Square/City_View/City_view.json", while counter 0 or 2
                    // reads "Port/City_View/City_view.json".
                    if (Global.counter == 1) {
                        // concat adds no separator, so the relative part follows the decrypted
                        // prefix directly. The file name here differs in letter case from its
                        // folder name, and the string must match the stored path exactly.
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/City_View/City_view.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/City_View/City_view.json"));
                    }
                    // The fields are replaced, not cleared, so code that already holds the old
                    // list objects keeps seeing the old contents.
                    d_2.b = new ArrayList();
                    d_2.c = new ArrayList();
                    // A null root skips the loop and leaves both new lists empty.
                    if (root != null) {
                        // getJSONArray throws JSONException when the key is absent or is not an
                        // array. The catch below then ends the case with both lists still empty.
                        this.applications = root.getJSONArray("Applications");
                        // One preview and one background are appended per entry, so index i in
                        // both lists refers to the same entry. An empty array yields two empty
                        // lists.
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            // If an entry lacks "Preview" or "BG", getString throws and the loop
                            // stops there, keeping the entries before it. When only "BG" is
                            // missing, the preview list ends one element longer than the
                            // background list.
                            d_2.b.add(entry.getString("Preview"));
                            d_2.c.add(entry.getString("BG"));
                        }
                        // Both exits from a case use break, so control reaches the single return
                        // below instead of running the next category's case.
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    // JSON failures are only printed. The task still completes normally, and
                    // onPostExecute still runs with whatever the lists hold.
                    e.printStackTrace();
                    break;
                }
            case 1:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Festival/Festival.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Festival/Festival.json"));
                    }
                    // AppListStore also receives categories 7 and 10, each in its own pair of
                    // fields, so loading the Festival file leaves those lists untouched.
                    AppListStore.festivalPreviews = new ArrayList();
                    AppListStore.festivalBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            AppListStore.festivalPreviews.add(entry.getString("Preview"));
                            AppListStore.festivalBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/India/India.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/India/India.json"));
                    }
                    // AdsConfigStore holds this category's lists and those of category 11 in
                    // separate fields.
                    AdsConfigStore.indiaPreviews = new ArrayList();
                    AdsConfigStore.indiaBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            AdsConfigStore.indiaPreviews.add(entry.getString("Preview"));
                            AdsConfigStore.indiaBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 3:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Luxury/Luxury.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Luxury/Luxury.json"));
                    }
                    // Example: category 3 with Global.counter 2 reads "Port/Luxury/Luxury.json",
                    // fills these two lists, and onPostExecute then calls setupGallery3.
                    PhotoPathStore.luxuryPreviews = new ArrayList();
                    PhotoPathStore.luxuryBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            PhotoPathStore.luxuryPreviews.add(entry.getString("Preview"));
                            PhotoPathStore.luxuryBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 4:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Magic_World/Magic_World.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Magic_World/Magic_World.json"));
                    }
                    // ImageCatalog holds the lists of categories 4, 8 and 13, each under its own
                    // pair of fields.
                    ImageCatalog.magicWorldPreviews = new ArrayList();
                    ImageCatalog.magicWorldBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            ImageCatalog.magicWorldPreviews.add(entry.getString("Preview"));
                            ImageCatalog.magicWorldBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 5:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Miniature/Miniature.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Miniature/Miniature.json"));
                    }
                    // Category 5 writes into fields of c_2. Category 9 and the default case use
                    // other fields of the same class, so these three loads do not overwrite each
                    // other.
                    c_2.n = new ArrayList();
                    c_2.o = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            c_2.n.add(entry.getString("Preview"));
                            c_2.o.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 6:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Nature/Nature.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Nature/Nature.json"));
                    }
                    // Category 6 stores its lists on d_2, the same class whose lookup r is used
                    // for every file and which also holds category 0's lists.
                    d_2.d = new ArrayList();
                    d_2.e = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            d_2.d.add(entry.getString("Preview"));
                            d_2.e.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 7:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Neon/Neon.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Neon/Neon.json"));
                    }
                    // Category 7 uses a separate pair of AppListStore fields from the Festival and
                    // Summer_Beach categories.
                    AppListStore.neonPreviews = new ArrayList();
                    AppListStore.neonBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            AppListStore.neonPreviews.add(entry.getString("Preview"));
                            AppListStore.neonBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 8:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Popular/Popular.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Popular/Popular.json"));
                    }
                    // These lists belong to category 8, whose completion calls setupGallery9, not
                    // a method numbered 8.
                    ImageCatalog.popularPreviews = new ArrayList();
                    ImageCatalog.popularBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            ImageCatalog.popularPreviews.add(entry.getString("Preview"));
                            ImageCatalog.popularBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 9:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Space/Space.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Space/Space.json"));
                    }
                    // Category 9 fills a second pair of c_2 fields. Its completion calls
                    // setupGallery10.
                    c_2.p = new ArrayList();
                    c_2.q = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            c_2.p.add(entry.getString("Preview"));
                            c_2.q.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 10:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Summer_Beach/Summer_Beach.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Summer_Beach/Summer_Beach.json"));
                    }
                    // Category 10's third pair of AppListStore fields. Its completion calls
                    // setupGallery11.
                    AppListStore.summerBeachPreviews = new ArrayList();
                    AppListStore.summerBeachBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            AppListStore.summerBeachPreviews.add(entry.getString("Preview"));
                            AppListStore.summerBeachBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 11:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Temple/Temple.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Temple/Temple.json"));
                    }
                    // Category 11 shares AdsConfigStore with category 2 but writes only its own
                    // two fields.
                    AdsConfigStore.templePreviews = new ArrayList();
                    AdsConfigStore.templeBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            AdsConfigStore.templePreviews.add(entry.getString("Preview"));
                            AdsConfigStore.templeBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 12:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Wedding/Wedding.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Wedding/Wedding.json"));
                    }
                    // PhotoPathStore holds this category's lists and those of category 3.
                    PhotoPathStore.weddingPreviews = new ArrayList();
                    PhotoPathStore.weddingBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            PhotoPathStore.weddingPreviews.add(entry.getString("Preview"));
                            PhotoPathStore.weddingBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 13:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/Wonderful_Journey/Wonderful_Journey.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/Wonderful_Journey/Wonderful_Journey.json"));
                    }
                    // Category 13 is the last numbered case. Its completion calls setupGallery14.
                    ImageCatalog.wonderfulJourneyPreviews = new ArrayList();
                    ImageCatalog.wonderfulJourneyBackgrounds = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            ImageCatalog.wonderfulJourneyPreviews.add(entry.getString("Preview"));
                            ImageCatalog.wonderfulJourneyBackgrounds.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
            // Example: category 14 or -1 lands here and reads
            // "Square/World_Places/World_Places.json" when Global.counter is 1.
            default:
                try {
                    JSONObject root;
                    if (Global.counter == 1) {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Square/World_Places/World_Places.json"));
                    } else {
                        root = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Port/World_Places/World_Places.json"));
                    }
                    c_2.r = new ArrayList();
                    c_2.s = new ArrayList();
                    if (root != null) {
                        this.applications = root.getJSONArray("Applications");
                        for (int i = 0; i < this.applications.length(); i++) {
                            JSONObject entry = this.applications.getJSONObject(i);
                            c_2.r.add(entry.getString("Preview"));
                            c_2.s.add(entry.getString("BG"));
                        }
                        break;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
        }
        // The result is always null. onPostExecute never reads its argument and relies on the
        // static lists instead.
        return null;
    }

    @Override
    public final void onPostExecute(Object str) {
        // Any exception thrown by a setup method is swallowed here without logging, so a failure
        // while building the gallery leaves the screen unchanged and silent.
        try {
            // Categories 0 to 7 call the setup method with the same number. From category 8 onward
            // the method number is one higher, and setupGallery8 is not called from this switch.
            switch (category) {
                case 0:
                    Act_Cat_Port.setupGallery0(activity);
                    return;
                case 1:
                    Act_Cat_Port.setupGallery1(activity);
                    return;
                case 2:
                    Act_Cat_Port.setupGallery2(activity);
                    return;
                case 3:
                    Act_Cat_Port.setupGallery3(activity);
                    return;
                case 4:
                    Act_Cat_Port.setupGallery4(activity);
                    return;
                case 5:
                    Act_Cat_Port.setupGallery5(activity);
                    return;
                case 6:
                    Act_Cat_Port.setupGallery6(activity);
                    return;
                case 7:
                    Act_Cat_Port.setupGallery7(activity);
                    return;
                case 8:
                    // Runs after case 8 of doInBackground has filled the Popular lists in
                    // ImageCatalog.
                    Act_Cat_Port.setupGallery9(activity);
                    return;
                case 9:
                    Act_Cat_Port.setupGallery10(activity);
                    return;
                case 10:
                    Act_Cat_Port.setupGallery11(activity);
                    return;
                case 11:
                    Act_Cat_Port.setupGallery12(activity);
                    return;
                case 12:
                    Act_Cat_Port.setupGallery13(activity);
                    return;
                case 13:
                    Act_Cat_Port.setupGallery14(activity);
                    return;
                default:
                    // Mirrors the default of doInBackground, so any category outside 0 to 13 loads
                    // World_Places and reaches setupGallery15.
                    Act_Cat_Port.setupGallery15(activity);
                    return;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute when the task was cancelled, so no setup
     * method runs in that case. Lists already replaced by doInBackground keep whatever they held
     * at that point.
     */
    @Override
    public void onCancelled(Object str) {
        // Both branches only forward to the base class; none of the category galleries is set up
        // here.
        switch (category) {
            case 8:
                super.onCancelled((String) str);
                return;
            default:
                super.onCancelled(str);
        }
    }

    /**
     * Nothing is prepared before the background work starts. The switch has only an empty default,
     * so every category passes straight through.
     */
    @Override
    public final void onPreExecute() {
        switch (category) {
            default:
        }
    }
}
