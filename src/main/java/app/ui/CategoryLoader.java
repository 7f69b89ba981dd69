/*
 * Builds two parallel static string lists, one of Preview values and one of BG values, from one of
 * fifteen category JSON documents, then hands the screen over to a static populate method of
 * Act_Cat_Land. The int given to the constructor picks the branch in both doInBackground and
 * onPostExecute, so the two switches have to stay in step: each category writes its own pair of
 * static lists, and the populate call that follows is the one expected to read that pair. The
 * parsing runs on the AsyncTask background thread and the populate call runs on the main thread.
 * Results pass only through static fields and the public applications field, never through the
 * return value.
 */
package app.ui;

import android.os.AsyncTask;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import store.AppListStore;
import store.PhotoPathStore;
import catalog.ImageCatalog;
import ads.AdsConfigStore;

// Loads the preview and background lists of one land category, then lets the activity show them.
public final class CategoryLoader extends AsyncTask {
    /**
     * Selects the branch in every switch of this class. Values 0 through 13 each have their own
     * case. Any other value, including negatives, takes the default branch, which loads
     * World_Places and calls populateList15.
     */
    public final int category;
    /**
     * Holds the Applications array of the branch that ran, and is public, so it can be read after
     * the task finishes. It stays null when the JSON is null or when getJSONArray throws, because
     * the field is assigned only after a successful lookup.
     */
    public JSONArray applications = null;
    /**
     * Passed to the static populate method in onPostExecute. The task keeps this reference until
     * it is released.
     */
    public final Act_Cat_Land activity;

    /**
     * Stores the category and the activity only. No loading happens until the caller runs execute
     * on the task, and an AsyncTask instance can run only once.
     */
    public CategoryLoader(Act_Cat_Land activity, int i) {
        this.category = i;
        this.activity = activity;
    }

    /**
     * Runs on the main thread before doInBackground. Every branch of this switch only breaks, so
     * nothing is prepared ahead of the background work.
     */
    @Override
    public void onPreExecute() {
        switch (category) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            default:
                break;
        }
    }

    /**
     * Runs off the main thread, so it must not touch views; it writes only static lists and the
     * applications field. AsyncTask publishes completion before onPostExecute reads them on the
     * main thread. Every branch follows the same steps: resolve the JSON through d_2.r, replace
     * both lists with new empty ArrayLists, stop if the JSON is null, and otherwise copy Preview
     * and BG from each Applications entry.
     */
    @Override
    public Object doInBackground(Object[] objArr) {
        switch (category) {
            case 0:
                try {
                    final String str = Global.appTag;
                    // The decrypted prefix is joined to a relative path, here
                    // Land/City_View/City_view.json. Every branch uses the same prefix and differs
                    // only in this path and in the two lists it fills.
                    final JSONObject json = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/City_View/City_view.json"));
                    // The lists are reset before the null check. A null JSON therefore leaves the
                    // category with two empty lists rather than with entries from an earlier run,
                    // and the populate call in onPostExecute still runs on those empty lists.
                    d_2.b = new ArrayList();
                    d_2.c = new ArrayList();
                    if (json == null) {
                        break;
                    }
                    // getJSONArray throws JSONException when Applications is missing or is not an
                    // array. The catch below then leaves both lists empty and applications
                    // unchanged.
                    this.applications = json.getJSONArray("Applications");
                    // Preview and BG are appended in the same iteration, so index i of both lists
                    // refers to the same entry; an array of three complete entries yields three
                    // strings in each list. getString throws when a key is absent, which stops the
                    // loop and keeps what was already added. If Preview is missing at entry k,
                    // both lists keep k items; if only BG is missing there, the preview list has
                    // k+1 items and the background list has k.
                    for (int i = 0; i < this.applications.length(); i++) {
                        final JSONObject jSONObject = this.applications.getJSONObject(i);
                        d_2.b.add(jSONObject.getString("Preview"));
                        d_2.c.add(jSONObject.getString("BG"));
                    }
                    break;
                } catch (final JSONException e) {
                    e.printStackTrace();
                    break;
                }
            case 1:
                try {
                    final String str2 = Global.appTag;
                    // Festival entries go to AppListStore. Categories 7 and 10 also write to that
                    // class, each under its own pair of field names.
                    final JSONObject json2 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Festival/Festival.json"));
                    AppListStore.festivalPreviews = new ArrayList();
                    AppListStore.festivalBackgrounds = new ArrayList();
                    if (json2 == null) {
                        break;
                    }
                    this.applications = json2.getJSONArray("Applications");
                    for (int i2 = 0; i2 < this.applications.length(); i2++) {
                        final JSONObject jSONObject2 = this.applications.getJSONObject(i2);
                        AppListStore.festivalPreviews.add(jSONObject2.getString("Preview"));
                        AppListStore.festivalBackgrounds.add(jSONObject2.getString("BG"));
                    }
                    break;
                } catch (final JSONException e2) {
                    e2.printStackTrace();
                    break;
                }
            case 2:
                try {
                    final String str3 = Global.appTag;
                    // Category 2 fills AdsConfigStore.indiaPreviews and indiaBackgrounds, and
                    // populateList2 follows it in onPostExecute. Category 11 writes a separate
                    // pair in the same class.
                    final JSONObject json3 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/India/India.json"));
                    AdsConfigStore.indiaPreviews = new ArrayList();
                    AdsConfigStore.indiaBackgrounds = new ArrayList();
                    if (json3 == null) {
                        break;
                    }
                    this.applications = json3.getJSONArray("Applications");
                    for (int i3 = 0; i3 < this.applications.length(); i3++) {
                        final JSONObject jSONObject3 = this.applications.getJSONObject(i3);
                        AdsConfigStore.indiaPreviews.add(jSONObject3.getString("Preview"));
                        AdsConfigStore.indiaBackgrounds.add(jSONObject3.getString("BG"));
                    }
                    break;
                } catch (final JSONException e3) {
                    e3.printStackTrace();
                    break;
                }
            case 3:
                try {
                    final String str4 = Global.appTag;
                    // Luxury lists live in PhotoPathStore. Category 12 writes that class's wedding
                    // pair.
                    final JSONObject json4 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Luxury/Luxury.json"));
                    PhotoPathStore.luxuryPreviews = new ArrayList();
                    PhotoPathStore.luxuryBackgrounds = new ArrayList();
                    if (json4 == null) {
                        break;
                    }
                    this.applications = json4.getJSONArray("Applications");
                    for (int i4 = 0; i4 < this.applications.length(); i4++) {
                        final JSONObject jSONObject4 = this.applications.getJSONObject(i4);
                        PhotoPathStore.luxuryPreviews.add(jSONObject4.getString("Preview"));
                        PhotoPathStore.luxuryBackgrounds.add(jSONObject4.getString("BG"));
                    }
                    break;
                } catch (final JSONException e4) {
                    e4.printStackTrace();
                    break;
                }
            case 4:
                try {
                    final String str5 = Global.appTag;
                    // Magic_World is one of four categories, along with 8, 13 and none other,
                    // whose lists live in ImageCatalog; here they go under magicWorld field names.
                    final JSONObject json5 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Magic_World/Magic_World.json"));
                    ImageCatalog.magicWorldPreviews = new ArrayList();
                    ImageCatalog.magicWorldBackgrounds = new ArrayList();
                    if (json5 == null) {
                        break;
                    }
                    this.applications = json5.getJSONArray("Applications");
                    for (int i5 = 0; i5 < this.applications.length(); i5++) {
                        final JSONObject jSONObject5 = this.applications.getJSONObject(i5);
                        ImageCatalog.magicWorldPreviews.add(jSONObject5.getString("Preview"));
                        ImageCatalog.magicWorldBackgrounds.add(jSONObject5.getString("BG"));
                    }
                    break;
                } catch (final JSONException e5) {
                    e5.printStackTrace();
                    break;
                }
            case 5:
                try {
                    final String str6 = Global.appTag;
                    final JSONObject json6 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Miniature/Miniature.json"));
                    // c_2 receives the Miniature lists in n and o. Category 9 uses p and q, and
                    // the default branch uses r and s of the same class, so the three pairs must
                    // stay matched to their populate calls.
                    c_2.n = new ArrayList();
                    c_2.o = new ArrayList();
                    if (json6 == null) {
                        break;
                    }
                    this.applications = json6.getJSONArray("Applications");
                    for (int i6 = 0; i6 < this.applications.length(); i6++) {
                        final JSONObject jSONObject6 = this.applications.getJSONObject(i6);
                        c_2.n.add(jSONObject6.getString("Preview"));
                        c_2.o.add(jSONObject6.getString("BG"));
                    }
                    break;
                } catch (final JSONException e6) {
                    e6.printStackTrace();
                    break;
                }
            case 6:
                try {
                    final String str7 = Global.appTag;
                    final JSONObject json7 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Nature/Nature.json"));
                    // d_2 holds two category pairs: b and c for category 0, and d and e here for
                    // category 6.
                    d_2.d = new ArrayList();
                    d_2.e = new ArrayList();
                    if (json7 == null) {
                        break;
                    }
                    this.applications = json7.getJSONArray("Applications");
                    for (int i7 = 0; i7 < this.applications.length(); i7++) {
                        final JSONObject jSONObject7 = this.applications.getJSONObject(i7);
                        d_2.d.add(jSONObject7.getString("Preview"));
                        d_2.e.add(jSONObject7.getString("BG"));
                    }
                    break;
                } catch (final JSONException e7) {
                    e7.printStackTrace();
                    break;
                }
            case 7:
                try {
                    final String str8 = Global.appTag;
                    // Neon writes a second pair in AppListStore, alongside the festival pair from
                    // category 1.
                    final JSONObject json8 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Neon/Neon.json"));
                    AppListStore.neonPreviews = new ArrayList();
                    AppListStore.neonBackgrounds = new ArrayList();
                    if (json8 == null) {
                        break;
                    }
                    this.applications = json8.getJSONArray("Applications");
                    for (int i8 = 0; i8 < this.applications.length(); i8++) {
                        final JSONObject jSONObject8 = this.applications.getJSONObject(i8);
                        AppListStore.neonPreviews.add(jSONObject8.getString("Preview"));
                        AppListStore.neonBackgrounds.add(jSONObject8.getString("BG"));
                    }
                    break;
                } catch (final JSONException e8) {
                    e8.printStackTrace();
                    break;
                }
            case 8:
                try {
                    final String str9 = Global.appTag;
                    // Category 8 loads Popular, and onPostExecute pairs it with populateList9.
                    // From this case onward, the populate number is one more than the category
                    // number.
                    final JSONObject json9 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Popular/Popular.json"));
                    ImageCatalog.popularPreviews = new ArrayList();
                    ImageCatalog.popularBackgrounds = new ArrayList();
                    if (json9 == null) {
                        break;
                    }
                    this.applications = json9.getJSONArray("Applications");
                    for (int i9 = 0; i9 < this.applications.length(); i9++) {
                        final JSONObject jSONObject9 = this.applications.getJSONObject(i9);
                        ImageCatalog.popularPreviews.add(jSONObject9.getString("Preview"));
                        ImageCatalog.popularBackgrounds.add(jSONObject9.getString("BG"));
                    }
                    break;
                } catch (final JSONException e9) {
                    e9.printStackTrace();
                    break;
                }
            case 9:
                try {
                    final String str10 = Global.appTag;
                    // Space uses c_2.p and c_2.q, and populateList10 shows them.
                    final JSONObject json10 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Space/Space.json"));
                    c_2.p = new ArrayList();
                    c_2.q = new ArrayList();
                    if (json10 == null) {
                        break;
                    }
                    this.applications = json10.getJSONArray("Applications");
                    for (int i10 = 0; i10 < this.applications.length(); i10++) {
                        final JSONObject jSONObject10 = this.applications.getJSONObject(i10);
                        c_2.p.add(jSONObject10.getString("Preview"));
                        c_2.q.add(jSONObject10.getString("BG"));
                    }
                    break;
                } catch (final JSONException e10) {
                    e10.printStackTrace();
                    break;
                }
            case 10:
                try {
                    final String str11 = Global.appTag;
                    // Summer_Beach fills the third AppListStore pair, which populateList11 reads.
                    final JSONObject json11 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Summer_Beach/Summer_Beach.json"));
                    AppListStore.summerBeachPreviews = new ArrayList();
                    AppListStore.summerBeachBackgrounds = new ArrayList();
                    if (json11 == null) {
                        break;
                    }
                    this.applications = json11.getJSONArray("Applications");
                    for (int i11 = 0; i11 < this.applications.length(); i11++) {
                        final JSONObject jSONObject11 = this.applications.getJSONObject(i11);
                        AppListStore.summerBeachPreviews.add(jSONObject11.getString("Preview"));
                        AppListStore.summerBeachBackgrounds.add(jSONObject11.getString("BG"));
                    }
                    break;
                } catch (final JSONException e11) {
                    e11.printStackTrace();
                    break;
                }
            case 11:
                try {
                    final String str12 = Global.appTag;
                    // Temple writes the second AdsConfigStore pair, which populateList12 reads.
                    final JSONObject json12 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Temple/Temple.json"));
                    AdsConfigStore.templePreviews = new ArrayList();
                    AdsConfigStore.templeBackgrounds = new ArrayList();
                    if (json12 == null) {
                        break;
                    }
                    this.applications = json12.getJSONArray("Applications");
                    for (int i12 = 0; i12 < this.applications.length(); i12++) {
                        final JSONObject jSONObject12 = this.applications.getJSONObject(i12);
                        AdsConfigStore.templePreviews.add(jSONObject12.getString("Preview"));
                        AdsConfigStore.templeBackgrounds.add(jSONObject12.getString("BG"));
                    }
                    break;
                } catch (final JSONException e12) {
                    e12.printStackTrace();
                    break;
                }
            case 12:
                try {
                    final String str13 = Global.appTag;
                    // Wedding writes the second PhotoPathStore pair, which populateList13 reads.
                    final JSONObject json13 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Wedding/Wedding.json"));
                    PhotoPathStore.weddingPreviews = new ArrayList();
                    PhotoPathStore.weddingBackgrounds = new ArrayList();
                    if (json13 == null) {
                        break;
                    }
                    this.applications = json13.getJSONArray("Applications");
                    for (int i13 = 0; i13 < this.applications.length(); i13++) {
                        final JSONObject jSONObject13 = this.applications.getJSONObject(i13);
                        PhotoPathStore.weddingPreviews.add(jSONObject13.getString("Preview"));
                        PhotoPathStore.weddingBackgrounds.add(jSONObject13.getString("BG"));
                    }
                    break;
                } catch (final JSONException e13) {
                    e13.printStackTrace();
                    break;
                }
            case 13:
                try {
                    final String str14 = Global.appTag;
                    // Wonderful_Journey is the last numbered category. Any value outside 0 to 13
                    // falls to the default branch below.
                    final JSONObject json14 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/Wonderful_Journey/Wonderful_Journey.json"));
                    ImageCatalog.wonderfulJourneyPreviews = new ArrayList();
                    ImageCatalog.wonderfulJourneyBackgrounds = new ArrayList();
                    if (json14 == null) {
                        break;
                    }
                    this.applications = json14.getJSONArray("Applications");
                    for (int i14 = 0; i14 < this.applications.length(); i14++) {
                        final JSONObject jSONObject14 = this.applications.getJSONObject(i14);
                        ImageCatalog.wonderfulJourneyPreviews.add(jSONObject14.getString("Preview"));
                        ImageCatalog.wonderfulJourneyBackgrounds.add(jSONObject14.getString("BG"));
                    }
                    break;
                } catch (final JSONException e13) {
                    e13.printStackTrace();
                    break;
                }
            // Covers every value other than 0 through 13, so a category of 14, 99 or -1 loads
            // World_Places.
            default:
                try {
                    final String str15 = Global.appTag;
                    final JSONObject json15 = d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==").concat("Land/World_Places/World_Places.json"));
                    c_2.r = new ArrayList();
                    c_2.s = new ArrayList();
                    if (json15 == null) {
                        break;
                    }
                    this.applications = json15.getJSONArray("Applications");
                    for (int i15 = 0; i15 < this.applications.length(); i15++) {
                        final JSONObject jSONObject15 = this.applications.getJSONObject(i15);
                        c_2.r.add(jSONObject15.getString("Preview"));
                        c_2.s.add(jSONObject15.getString("BG"));
                    }
                    break;
                } catch (final JSONException e14) {
                    e14.printStackTrace();
                    break;
                }
        }
        // Nothing is returned; the results are read from static fields. onPostExecute receives
        // this null as obj and does not use it.
        return null;
    }

    /**
     * AsyncTask calls this on the main thread after doInBackground returns, so the populate
     * methods can touch views. If the task was cancelled, it is not called and onCancelled runs
     * instead. Every exception from a populate call is caught and dropped, so a failure there ends
     * quietly without any log.
     */
    @Override
    public void onPostExecute(Object obj) {
        switch (category) {
            case 0:
                try {
                    // Reads the category 0 lists filled in doInBackground. The activity is passed
                    // explicitly because the populate method is called statically on Act_Cat_Land.
                    Act_Cat_Land.populateList0(activity);
                    return;
                } catch (final Exception unused) {
                    return;
                }
            case 1:
                try {
                    Act_Cat_Land.populateList1(activity);
                    return;
                } catch (final Exception unused2) {
                    return;
                }
            case 2:
                try {
                    Act_Cat_Land.populateList2(activity);
                    return;
                } catch (final Exception unused3) {
                    return;
                }
            case 3:
                try {
                    Act_Cat_Land.populateList3(activity);
                    return;
                } catch (final Exception unused4) {
                    return;
                }
            case 4:
                try {
                    Act_Cat_Land.populateList4(activity);
                    return;
                } catch (final Exception unused5) {
                    return;
                }
            case 5:
                try {
                    Act_Cat_Land.populateList5(activity);
                    return;
                } catch (final Exception unused6) {
                    return;
                }
            case 6:
                try {
                    Act_Cat_Land.populateList6(activity);
                    return;
                } catch (final Exception unused7) {
                    return;
                }
            case 7:
                try {
                    Act_Cat_Land.populateList7(activity);
                    return;
                } catch (final Exception unused8) {
                    return;
                }
            case 8:
                try {
                    // Popular is shown through populateList9. No branch in this switch calls
                    // populateList8.
                    Act_Cat_Land.populateList9(activity);
                    return;
                } catch (final Exception unused9) {
                    return;
                }
            case 9:
                try {
                    // Each branch from here on calls the populate method numbered one above its
                    // category, so category 9 calls populateList10.
                    Act_Cat_Land.populateList10(activity);
                    return;
                } catch (final Exception unused10) {
                    return;
                }
            case 10:
                try {
                    Act_Cat_Land.populateList11(activity);
                    return;
                } catch (final Exception unused11) {
                    return;
                }
            case 11:
                try {
                    Act_Cat_Land.populateList12(activity);
                    return;
                } catch (final Exception unused12) {
                    return;
                }
            case 12:
                try {
                    Act_Cat_Land.populateList13(activity);
                    return;
                } catch (final Exception unused13) {
                    return;
                }
            case 13:
                try {
                    // Category 13, Wonderful_Journey, is shown through populateList14.
                    Act_Cat_Land.populateList14(activity);
                    return;
                } catch (final Exception unused14) {
                    return;
                }
            default:
                try {
                    // Pairs with the World_Places lists c_2.r and c_2.s filled by the default
                    // branch of doInBackground.
                    Act_Cat_Land.populateList15(activity);
                    return;
                } catch (final Exception unused15) {
                    return;
                }
        }
    }

    private void cityViewPreExecute() {
    }

    private void festivalPreExecute() {
    }

    private void indiaPreExecute() {
    }

    private void luxuryPreExecute() {
    }

    private void magicWorldPreExecute() {
    }

    private void miniaturePreExecute() {
    }

    private void naturePreExecute() {
    }

    private void neonPreExecute() {
    }

    private void popularPreExecute() {
    }

    private void spacePreExecute() {
    }

    private void summerBeachPreExecute() {
    }

    private void templePreExecute() {
    }

    private void weddingPreExecute() {
    }

    private void wonderfulJourneyPreExecute() {
    }

    private void worldPlacesPreExecute() {
    }
}
