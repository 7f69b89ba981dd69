/*
 * Loads the item lists for one screen on a worker thread, then binds them to that screen's grid on
 * the UI thread, with the int mode choosing the branch in doInBackground, onPostExecute and
 * onCancelled. doInBackground gets a JSONObject and fills static lists in AppListStore,
 * PhotoPathStore or d_2.f_2, and for the two echo modes it also lists local files. For most modes
 * the object comes from r, given Activity_Creation.decrypt's result joined with a per-screen file
 * name; mode 4 instead parses the string returned by d_2.z. onPostExecute ignores its argument and
 * reads those same static lists back to build the adapter. The host must be the activity class the
 * mode expects, because each branch casts it. The lists are static and every run replaces them, so
 * two tasks running at once overwrite each other's data.
 */
package ui;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.GridView;

import app.collage.ui.SavedImageAdapter;
import app.ui.SponsoredImageAdapter;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_ExitApp;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_SponsoredApp;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Creation;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Land;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Activity_Square;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_CrazyEffect_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_EDIT_PHOTO;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PHOTO_FRAME_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_PhotoLab_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurPhoto.ACT_TypoGraphy_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.ACT_Echo_GRID;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;

import store.PhotoPathStore;
import app.editor.ImageGridAdapter;
import app.sticker.StickerAdapter;
import store.AppListStore;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

/**
 * Loads the item lists for the screen selected by {@code mode} in the background
 * and binds them to that screen once loaded.
 */
public final class LoadStickersTask extends AsyncTask {
    /**
     * Picks the branch in every callback: 0 exit list, 1 sponsored list, 2 Land stickers, 3 Square
     * stickers, 4 emoji, 5 CrazyEffect, 6 frame-edit stickers, 7 PhotoFrame, 8 PhotoLab, 9
     * Typography, 10 echo grid; any other value takes the branch that casts the host to
     * PCPE_ACT_41.
     */
    public final int mode;
    /**
     * Serves as context for the work and as the screen that onPostExecute fills; each branch casts
     * it to one activity class, and a mismatch throws ClassCastException unless that cast sits
     * inside a try.
     */
    public final Activity host;
    /**
     * Holds the "Applications" array from this run's parse; it stays null when the object was null
     * or the key lookup threw, and in modes 0 and 1 the item loop reads from it.
     */
    public JSONArray entries = null;

    /**
     * Only stores the arguments; once execute is called, AsyncTask runs doInBackground off the UI
     * thread and then onPostExecute on it, or onCancelled instead if the task was cancelled.
     */
    public LoadStickersTask(Activity activity, int mode) {
        this.mode = mode;
        host = activity;
    }

    private final void preExecuteExitApps() {}
    private final void preExecuteSponsoredApps() {}
    private final void preExecuteLandStickers() {}
    private final void preExecuteSquareStickers() {}
    private final void preExecuteEmoji() {}
    private final void preExecuteCrazyEffect() {}
    private final void preExecuteFrameStickers() {}
    private final void preExecutePhotoFrame() {}
    private final void preExecutePhotoLab() {}
    private final void preExecuteTypography() {}
    private final void preExecuteEchoGrid() {}
    private final void preExecuteEchoEditor() {}

    @Override
    public final Object doInBackground(Object[] params) {
        Activity host = this.host;
        switch (mode) {
            // Local files go in first and remote entries after them, and the two lists grow in
            // step. Example: two files in the directory and three JSON entries give five items in
            // each list, indices 0 and 1 from disk and 2 to 4 from JSON.
            default: {
                JSONObject object;
                try {
                    String tag = Global.appTag;
                    object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("echo_mirror/echo_mirror.json"));
                } catch (Exception e) {
                    // Returning here happens before the lists are replaced, so AppListStore keeps
                    // whatever an earlier run stored.
                    e.printStackTrace();
                    return null;
                }
                try {
                    AppListStore.echoPreviews = new ArrayList<>();
                    AppListStore.echoBackgrounds = new ArrayList<>();
                    // The PCPE_ACT_41 cast and the loop share one try that catches every
                    // Exception. A host of another class, or a missing directory (listFiles then
                    // returns null), ends this step silently with the lists empty or partly
                    // filled.
                    for (File file : new File(Global.getLandBgDir((PCPE_ACT_41) host) + "/").listFiles()) {
                        AppListStore.echoPreviews.add(file.getAbsolutePath());
                        // The same absolute path goes into both lists, so a local file serves as
                        // its own preview and its own background.
                        AppListStore.echoBackgrounds.add(file.getAbsolutePath().toString());
                    }
                } catch (Exception e) {}
                // A null object still leaves the local files listed, because they were added
                // above.
                if (object == null) {
                    return null;
                }
                try {
                    // A JSONException stops the loop and keeps what was added before it; since
                    // Preview is added before BG, an entry missing "BG" leaves echoPreviews one
                    // item longer than echoBackgrounds.
                    entries = object.getJSONArray("Applications");
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject jsonObject = entries.getJSONObject(i);
                        AppListStore.echoPreviews.add(jsonObject.getString("Preview"));
                        AppListStore.echoBackgrounds.add(jsonObject.getString("BG"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Follows the same flow as the default branch, but fills PhotoPathStore.showPaths and
            // photoPaths and casts the host to ACT_Echo_GRID.
            case 10: {
                JSONObject object;
                try {
                    String tag = Global.appTag;
                    object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("echo_mirror/echo_mirror.json"));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                // The cast is inside this try, so a wrong host type or an unreadable directory
                // only prints a stack trace, and the JSON entries are still appended after it.
                try {
                    PhotoPathStore.showPaths = new ArrayList<>();
                    PhotoPathStore.photoPaths = new ArrayList<>();
                    for (File file : new File(Global.getLandBgDir((ACT_Echo_GRID) host) + "/").listFiles()) {
                        PhotoPathStore.showPaths.add(file.getAbsolutePath());
                        PhotoPathStore.photoPaths.add(file.getAbsolutePath().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The null check sits inside the block rather than returning early, with the
                    // same result: only the local files stay listed.
                    if (object != null) {
                        entries = object.getJSONArray("Applications");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject jsonObject = entries.getJSONObject(i);
                            PhotoPathStore.showPaths.add(jsonObject.getString("Preview"));
                            PhotoPathStore.photoPaths.add(jsonObject.getString("BG"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Reads only the Typography file, with no local files. Both lists are replaced after r
            // returns and before the null check, so a null object leaves them empty, and
            // onPostExecute then binds an empty grid.
            case 9: {
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("Typography/Typography.json"));
                    PhotoPathStore.showPaths = new ArrayList<>();
                    PhotoPathStore.photoPaths = new ArrayList<>();
                    if (object != null) {
                        entries = object.getJSONArray("Applications");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject jsonObject = entries.getJSONObject(i);
                            // Preview and BG are added in pairs, so index i in showPaths and in
                            // photoPaths names the same entry until a missing key throws between
                            // the two adds.
                            PhotoPathStore.showPaths.add(jsonObject.getString("Preview"));
                            PhotoPathStore.photoPaths.add(jsonObject.getString("BG"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Same steps as mode 9, reading the PhotoLab file into the same two PhotoPathStore
            // lists.
            case 8: {
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("PhotoLab/PhotoLab.json"));
                    PhotoPathStore.showPaths = new ArrayList<>();
                    PhotoPathStore.photoPaths = new ArrayList<>();
                    if (object != null) {
                        entries = object.getJSONArray("Applications");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject jsonObject = entries.getJSONObject(i);
                            PhotoPathStore.showPaths.add(jsonObject.getString("Preview"));
                            PhotoPathStore.photoPaths.add(jsonObject.getString("BG"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Same steps as mode 9, reading the PhotoFrame file.
            case 7: {
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("PhotoFrame/PhotoFrame.json"));
                    PhotoPathStore.showPaths = new ArrayList<>();
                    PhotoPathStore.photoPaths = new ArrayList<>();
                    if (object != null) {
                        entries = object.getJSONArray("Applications");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject jsonObject = entries.getJSONObject(i);
                            PhotoPathStore.showPaths.add(jsonObject.getString("Preview"));
                            PhotoPathStore.photoPaths.add(jsonObject.getString("BG"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Fills d_2.f_2 with each entry's "Sticker" string. Modes 2, 3 and 6 read the same
            // file into the same static list, so whichever of them ran last decides what the list
            // holds when a grid is bound.
            case 6: {
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("Sticker/Sticker.json"));
                    com.bumptech.glide.d_2.f_2 = new ArrayList<>();
                    if (object != null) {
                        entries = object.getJSONArray("Applications");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject jsonObject = entries.getJSONObject(i);
                            com.bumptech.glide.d_2.f_2.add(jsonObject.getString("Sticker"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Same steps as mode 9, reading the CrazyEffect file.
            case 5: {
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("CrazyEffect/CrazyEffect.json"));
                    PhotoPathStore.showPaths = new ArrayList<>();
                    PhotoPathStore.photoPaths = new ArrayList<>();
                    if (object != null) {
                        entries = object.getJSONArray("Applications");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject jsonObject = entries.getJSONObject(i);
                            PhotoPathStore.showPaths.add(jsonObject.getString("Preview"));
                            PhotoPathStore.photoPaths.add(jsonObject.getString("BG"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 4: {
                // The cast is outside any try, so a host that is not an EmojiBackgroundActivity
                // throws on the worker thread before anything is read.
                EmojiBackgroundActivity activity = (EmojiBackgroundActivity) host;
                try {
                    // The JSON text comes from d_2.z with the activity and a relative name, not
                    // from r. If that text does not parse, the JSONException is thrown before the
                    // lists below are replaced, so the previous lists remain.
                    JSONObject object = new JSONObject(com.bumptech.glide.d_2.z(activity, "dripart/emoji.json"));
                    // These three lists run in parallel: index i in each describes the same entry.
                    PhotoPathStore.proFlags = new ArrayList<>();
                    PhotoPathStore.previewPaths = new ArrayList<>();
                    PhotoPathStore.backgroundPaths = new ArrayList<>();
                    entries = object.getJSONArray("Applications");
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject jsonObject = entries.getJSONObject(i);
                        // A missing isPro, or one that cannot be read as a boolean, throws
                        // JSONException and ends the loop; proFlags is filled first, so it can end
                        // up one item longer than the other two.
                        PhotoPathStore.proFlags.add(Boolean.valueOf(jsonObject.getBoolean("isPro")));
                        // The stored path is a plain concatenation: with decodedValue P and a
                        // Preview of "a.png", the item is P + "a.png". No separator is inserted,
                        // so any separator must already be part of decodedValue or of the JSON
                        // value.
                        PhotoPathStore.previewPaths.add(activity.decodedValue + jsonObject.getString("Preview"));
                        PhotoPathStore.backgroundPaths.add(activity.decodedValue + jsonObject.getString("BG"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Same as mode 6: the Sticker file into d_2.f_2.
            case 3: {
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("Sticker/Sticker.json"));
                    com.bumptech.glide.d_2.f_2 = new ArrayList<>();
                    if (object != null) {
                        entries = object.getJSONArray("Applications");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject jsonObject = entries.getJSONObject(i);
                            com.bumptech.glide.d_2.f_2.add(jsonObject.getString("Sticker"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Same as mode 6: the Sticker file into d_2.f_2.
            case 2: {
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqeSmadnNTgze+we3wTNJO3g==")
                            .concat("Sticker/Sticker.json"));
                    com.bumptech.glide.d_2.f_2 = new ArrayList<>();
                    if (object != null) {
                        entries = object.getJSONArray("Applications");
                        for (int i = 0; i < entries.length(); i++) {
                            JSONObject jsonObject = entries.getJSONObject(i);
                            com.bumptech.glide.d_2.f_2.add(jsonObject.getString("Sticker"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Fills the sponsored list from start.html. links and icons are replaced before the
            // null check, so a null object returns with both lists empty.
            case 1: {
                JSONArray jsonArray;
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqJghnekcW1k2/vwAjvQ3DFGlSPjt7M0Aq")
                            .concat("start.html"));
                    AppListStore.links = new ArrayList<>();
                    AppListStore.icons = new ArrayList<>();
                    if (object == null) {
                        return null;
                    }
                    // entries is set here as well, so it already refers to the array if the
                    // shuffle step below throws.
                    jsonArray = object.getJSONArray("Applications");
                    entries = jsonArray;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                try {
                    // Any exception from Global.shuffleArray is ignored. The loop runs either way
                    // over the same array object, in whatever order that call leaves it.
                    Global.shuffleArray(jsonArray);
                    entries = jsonArray;
                } catch (Exception e) {}
                try {
                    // links and icons are appended in pairs, so index i in both lists refers to
                    // the same application entry.
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject jsonObject = entries.getJSONObject(i);
                        String tag = Global.appTag;
                        // A bare store prefix has no app behind it, so it gets no icon.
                        if ("market://details?id=".equalsIgnoreCase(jsonObject.getString("ap_link"))) {
                            AppListStore.links.add("market://details?id=");
                            AppListStore.icons.add("");
                        } else {
                            AppListStore.links.add(jsonObject.getString("ap_link"));
                            // If "ap_icon" is missing, getString throws after the link was added,
                            // so links ends up one item longer than icons and the loop stops.
                            AppListStore.icons.add(jsonObject.getString("ap_icon"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
            // Same steps as mode 1, but reading exit.html.
            case 0: {
                JSONArray jsonArray;
                try {
                    String tag = Global.appTag;
                    JSONObject object = com.bumptech.glide.d_2.r(Activity_Creation.decrypt("/3uNPkh016kkh6mtVjor+bq4qEdiG4ZqJghnekcW1k2/vwAjvQ3DFGlSPjt7M0Aq")
                            .concat("exit.html"));
                    AppListStore.links = new ArrayList<>();
                    AppListStore.icons = new ArrayList<>();
                    if (object == null) {
                        return null;
                    }
                    jsonArray = object.getJSONArray("Applications");
                    entries = jsonArray;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
                try {
                    Global.shuffleArray(jsonArray);
                    entries = jsonArray;
                } catch (Exception e) {}
                try {
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject jsonObject = entries.getJSONObject(i);
                        String tag = Global.appTag;
                        // A bare store prefix has no app behind it, so it gets no icon.
                        if ("market://details?id=".equalsIgnoreCase(jsonObject.getString("ap_link"))) {
                            AppListStore.links.add("market://details?id=");
                            AppListStore.icons.add("");
                        } else {
                            AppListStore.links.add(jsonObject.getString("ap_link"));
                            AppListStore.icons.add(jsonObject.getString("ap_icon"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
    }

    /**
     * Runs in place of onPostExecute after a cancel, so no adapter is bound and no progress dialog
     * is dismissed.
     */
    @Override
    public void onCancelled(Object object) {
        switch (mode) {
            default: {
                super.onCancelled(object);
                return;
            }
            case 4: {
                // Every path of doInBackground returns null, and casting null to String succeeds,
                // so this branch passes the same value as the default branch.
                super.onCancelled((String) object);
                return;
            }
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        Activity host = this.host;
        switch (mode) {
            default: {
                try {
                    // The cast is inside the try, so a host of another class makes this branch do
                    // nothing.
                    PCPE_ACT_41 editor = (PCPE_ACT_41) host;
                    Uri uri = PCPE_ACT_41.selectedUri;
                    // setupRecycler is the only step here, and any exception it throws is swallowed,
                    // so the editor stays as it was.
                    editor.setupRecycler();
                } catch (Exception e) {}
                return;
            }
            case 10: {
                // This cast sits outside the try, so a host that is not an ACT_Echo_GRID throws on
                // the UI thread; the same holds for modes 9, 8, 7, 6, 5, 3 and 2.
                ACT_Echo_GRID grid = (ACT_Echo_GRID) host;
                try {
                    ArrayList previews = PhotoPathStore.showPaths;
                    // The adapter's fields are set directly. paths refers to the current showPaths
                    // list object; a later doInBackground run assigns a new list to the static
                    // field, which this adapter does not see.
                    ImageGridAdapter adapter = new ImageGridAdapter();
                    adapter.context = grid;
                    adapter.layoutResId = R.layout.echo_grid_item;
                    adapter.itemSource = grid;
                    adapter.paths = previews;
                    // The echo-mirror directory is created if it is missing before the grid is
                    // bound.
                    File file = new File(Global.getEcchoMirrorDir(grid).toString());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The adapter is stored on the activity before binding, so the activity and
                    // the grid hold the same adapter object.
                    grid.adapter = adapter;
                    grid.gridView.setAdapter(adapter);
                    // The dialog is dismissed only if it is showing; one never shown or already
                    // closed is left alone.
                    if (grid.progressDialog.isShowing()) {
                        grid.progressDialog.dismiss();
                    }
                } catch (Exception e) {}
                return;
            }
            case 9: {
                ACT_TypoGraphy_GRID grid = (ACT_TypoGraphy_GRID) host;
                try {
                    ArrayList previews = PhotoPathStore.showPaths;
                    // The chained assignment stores the new adapter in grid.adapter and in the
                    // local variable at once; each grid screen passes its own final number (3
                    // here, 2 for PhotoLab, 0 for CrazyEffect).
                    SavedImageAdapter adapter = grid.adapter = new SavedImageAdapter(grid, previews, grid, 3);
                    grid.gridView.setAdapter(adapter);
                    if (grid.progressDialog.isShowing()) {
                        grid.progressDialog.dismiss();
                    }
                } catch (Exception e) {}
                return;
            }
            case 8: {
                ACT_PhotoLab_GRID grid = (ACT_PhotoLab_GRID) host;
                try {
                    ArrayList previews = PhotoPathStore.showPaths;
                    SavedImageAdapter adapter = grid.adapter = new SavedImageAdapter(grid, previews, grid, 2);
                    grid.gridView.setAdapter(adapter);
                    if (grid.progressDialog.isShowing()) {
                        grid.progressDialog.dismiss();
                    }
                } catch (Exception e) {}
                return;
            }
            case 7: {
                ACT_PHOTO_FRAME_GRID grid = (ACT_PHOTO_FRAME_GRID) host;
                try {
                    // 8 is View.GONE. Because this is the first step in the try, the no-internet
                    // view stays hidden even if a later step throws.
                    grid.findViewById(R.id.no_internet_view).setVisibility(8);
                    ArrayList previews = PhotoPathStore.showPaths;
                    // Built with the no-argument constructor and its fields set one by one, unlike
                    // modes 5, 8 and 9, which use the four-argument constructor.
                    SavedImageAdapter adapter = new SavedImageAdapter();
                    adapter.context = grid;
                    adapter.layoutId = R.layout.row_saved_photo_frame;
                    adapter.listener = grid;
                    adapter.items = previews;
                    // The photo-frame directory is created if missing, before the grid is bound.
                    File file = new File(Global.getPhotoFrameDir(grid).toString());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    grid.adapter = adapter;
                    grid.gridView.setAdapter(adapter);
                    if (grid.progressDialog.isShowing()) {
                        grid.progressDialog.dismiss();
                    }
                } catch (Exception e) {}
                return;
            }
            case 6: {
                ACT_PHOTO_FRAME_EDIT_PHOTO photo = (ACT_PHOTO_FRAME_EDIT_PHOTO) host;
                try {
                    ArrayList stickers = com.bumptech.glide.d_2.f_2;
                    // Created with StickerAdapter(0) and then filled field by field, while modes 2
                    // and 3 use the three-argument constructor.
                    StickerAdapter adapter = new StickerAdapter(0);
                    adapter.context = photo;
                    adapter.itemLayout = R.layout.grid_item_sticker;
                    adapter.callback = photo;
                    adapter.items = stickers;
                    File file = new File(Global.getStickerDir(photo).toString());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    photo.gridView.setAdapter(adapter);
                    // The caption is hidden only after setAdapter returns, so if binding throws,
                    // the caption stays visible.
                    photo.captionView.setVisibility(8);
                } catch (Exception e) {}
                return;
            }
            case 5: {
                ACT_CrazyEffect_GRID grid = (ACT_CrazyEffect_GRID) host;
                try {
                    ArrayList previews = PhotoPathStore.showPaths;
                    SavedImageAdapter adapter = grid.adapter = new SavedImageAdapter(grid, previews, grid, 0);
                    grid.gridView.setAdapter(adapter);
                    if (grid.progressDialog.isShowing()) {
                        grid.progressDialog.dismiss();
                    }
                } catch (Exception e) {}
                return;
            }
            case 4: {
                try {
                    // The host's static setupEmojiList does the binding; this branch only casts
                    // the host and passes it along.
                    EmojiBackgroundActivity.setupEmojiList((EmojiBackgroundActivity) host);
                } catch (Exception e) {}
                return;
            }
            case 3: {
                Activity_Square square = (Activity_Square) host;
                try {
                    ArrayList stickers = com.bumptech.glide.d_2.f_2;
                    // The adapter receives the d_2.f_2 list object as it stands now, with the
                    // activity serving as both context and callback.
                    StickerAdapter adapter = new StickerAdapter(square, stickers, square);
                    square.gridView.setAdapter(adapter);
                    // The subtitle is hidden only once the adapter is set.
                    square.subtitleTv.setVisibility(8);
                } catch (Exception e) {}
                return;
            }
            case 2: {
                Activity_Land land = (Activity_Land) host;
                try {
                    ArrayList stickers = com.bumptech.glide.d_2.f_2;
                    StickerAdapter adapter = new StickerAdapter(land, stickers, land);
                    land.galleryGrid.setAdapter(adapter);
                    // The empty-state text is hidden only once the adapter is set.
                    land.emptyText.setVisibility(8);
                } catch (Exception e) {}
                return;
            }
            case 1: {
                try {
                    Act_SponsoredApp app = (Act_SponsoredApp) host;
                    int defaultMode = Act_SponsoredApp.defaultCode;
                    // The grid is looked up by R.id.gridview and stored in app.appGrid before the
                    // adapter is bound.
                    app.appGrid = (GridView) app.findViewById(R.id.gridview);
                    ArrayList icons = AppListStore.icons;
                    // Only the icons list goes to the adapter, and the final 1 matches this mode,
                    // while the exit branch passes 0; the matching links sit at the same indices
                    // in AppListStore.links.
                    SponsoredImageAdapter adapter = new SponsoredImageAdapter(app, icons, 1);
                    app.appGrid.setAdapter(adapter);
                } catch (Exception e) {}
                return;
            }
            case 0: {
                try {
                    Act_ExitApp app = (Act_ExitApp) host;
                    int defaultMode = Act_ExitApp.defaultMode;
                    // Same steps as mode 1, with the grid stored in app.gridView.
                    app.gridView = (GridView) app.findViewById(R.id.gridview);
                    ArrayList icons = AppListStore.icons;
                    SponsoredImageAdapter adapter = new SponsoredImageAdapter(app, icons, 0);
                    app.gridView.setAdapter(adapter);
                } catch (Exception e) {}
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Nothing is set up before the background work; the progress dialogs on the grid screens
        // are handled only in onPostExecute, and only if they are showing.
        int currentMode = mode;
    }
}
