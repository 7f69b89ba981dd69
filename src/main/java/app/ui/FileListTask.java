/*
 * Fills one background-image category on a background thread, picked by mode 0 to 14, with any
 * other value going to the last slot. doInBackground replaces that category's static path list
 * with a fresh ArrayList. It then fills the list with the absolute paths of the files in a Square
 * or Port folder, chosen by Global.counter. onPostExecute then runs on the main thread and calls
 * the matching static loadList method of Act_Cat_Port_Offline with the stored activity.
 * onPreExecute dispatches to per-mode methods whose bodies are empty, and the task's result is
 * always null.
 */
package app.ui;

import android.os.AsyncTask;

import ads.AdsConfigStore;
import store.AppListStore;
import catalog.ImageCatalog;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import store.PhotoPathStore;

import java.io.File;
import java.util.ArrayList;

/**
 * Raw AsyncTask, so params and result are plain Objects; params reach the helper methods but are
 * never read, and no progress is published.
 */
public final class FileListTask extends AsyncTask {
    /**
     * Category slot fixed at construction; it selects the folder getter and static list in
     * doInBackground and the loadList method in onPostExecute.
     */
    public final int mode;
    /**
     * Passed to every Global folder getter and to the loadList call; the task keeps a strong
     * reference to it for its whole run.
     */
    public final Act_Cat_Port_Offline activity;

    public FileListTask(Act_Cat_Port_Offline offlineActivity, int i) {
        mode = i;
        activity = offlineActivity;
    }

    /**
     * Mode 10 pre-execute step; like every prepareCategory method here its body is empty, so
     * onPreExecute changes no state for any mode.
     */
    private final void prepareCategory10() {
    }

    private final void prepareCategory11() {
    }

    private final void prepareCategory12() {
    }

    private final void prepareCategory13() {
    }

    private final void prepareCategory14() {
    }

    private final void prepareCategory15() {
    }

    private final void prepareCategory2() {
    }

    private final void prepareCategory6() {
    }

    private final void prepareCategory3() {
    }

    private final void prepareCategory7() {
    }

    private final void prepareCategory5() {
    }

    private final void prepareCategory9() {
    }

    private final void prepareCategory0() {
    }

    private final void prepareCategory4() {
    }

    private final void prepareCategory1() {
    }

    private final void prepareCategory8() {
    }

    /**
     * Handles mode 11 for doInBackground and rebuilds AppListStore.summerBeachBackgrounds. The params
     * argument is not read, and null is always returned.
     */
    private final Object scanFilesTwo(Object[] params) {
        // The list is assigned before the folder is read, so if listFiles returns null (missing
        // folder, not a directory, or an I/O error), files.length throws a NullPointerException,
        // the catch logs it, and the field is left as an empty, non-null list.
        File[] files;
        int length;
        File file;
        try {
            AppListStore.summerBeachBackgrounds = new ArrayList<>();
            if (Global.counter == 1) {
                // The appended slash does not change which folder is listed, because java.io.File
                // normalizes a trailing separator away.
                files = new File(Global.getSummerBeachSquareDir(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    // Paths are added in the order listFiles returns them, which is not guaranteed
                    // to be sorted.
                    AppListStore.summerBeachBackgrounds.add(file.getAbsolutePath());
                }
            } else {
                files = new File(Global.getSummerBeachPortDir(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    AppListStore.summerBeachBackgrounds.add(file.getAbsolutePath());
                }
            }
            return null;
        } catch (Exception e) {
            // The stack trace is only printed; the caller still gets null, exactly as on success,
            // so onPostExecute cannot tell a failed scan from an empty folder.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles mode 12 in the same way, rebuilding AdsConfigStore.templeBackgrounds.
     */
    private final Object scanFilesThree(Object[] params) {
        File[] files;
        int length;
        File file;
        try {
            // Same reset-then-fill order as scanFilesTwo: a missing folder leaves
            // AdsConfigStore.templeBackgrounds empty rather than holding the previous scan.
            AdsConfigStore.templeBackgrounds = new ArrayList<>();
            if (Global.counter == 1) {
                files = new File(Global.getTempleSquareDir(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    AdsConfigStore.templeBackgrounds.add(file.getAbsolutePath());
                }
            } else {
                files = new File(Global.getTemplePortDir(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    AdsConfigStore.templeBackgrounds.add(file.getAbsolutePath());
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles mode 13 in the same way, rebuilding PhotoPathStore.weddingBackgrounds.
     */
    private final Object scanFilesFour(Object[] params) {
        File[] files;
        int length;
        File file;
        try {
            // Assigning a new list instead of clearing the old one means any reference taken
            // earlier to the previous list keeps its old contents.
            PhotoPathStore.weddingBackgrounds = new ArrayList<>();
            if (Global.counter == 1) {
                files = new File(Global.getWeddingSquareDir(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    PhotoPathStore.weddingBackgrounds.add(file.getAbsolutePath());
                }
            } else {
                files = new File(Global.getWeddingPortDir(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    PhotoPathStore.weddingBackgrounds.add(file.getAbsolutePath());
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles mode 14 in the same way, rebuilding ImageCatalog.wonderfulJourneyBackgrounds.
     */
    private final Object scanFilesFive(Object[] params) {
        File[] files;
        int length;
        File file;
        try {
            // Worked case: with Global.counter == 1 and a Square folder holding 3 files, this list
            // ends with 3 absolute paths and onPostExecute then calls loadList14.
            ImageCatalog.wonderfulJourneyBackgrounds = new ArrayList<>();
            if (Global.counter == 1) {
                files = new File(Global.getWonderfulJourneySquareDir(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    ImageCatalog.wonderfulJourneyBackgrounds.add(file.getAbsolutePath());
                }
            } else {
                files = new File(Global.getWonderfulJourneyPortDir(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    ImageCatalog.wonderfulJourneyBackgrounds.add(file.getAbsolutePath());
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPreExecute() {
        // Runs on the main thread before doInBackground; every case returns at once, and any mode
        // above 14 or below 0 reaches prepareCategory15.
        switch (mode) {
            case 0:
                prepareCategory0();
                return;
            case 1:
                prepareCategory1();
                return;
            case 2:
                prepareCategory2();
                return;
            case 3:
                prepareCategory3();
                return;
            case 4:
                prepareCategory4();
                return;
            case 5:
                prepareCategory5();
                return;
            case 6:
                prepareCategory6();
                return;
            case 7:
                prepareCategory7();
                return;
            case 8:
                prepareCategory8();
                return;
            case 9:
                prepareCategory9();
                return;
            case 10:
                prepareCategory10();
                return;
            case 11:
                prepareCategory11();
                return;
            case 12:
                prepareCategory12();
                return;
            case 13:
                prepareCategory13();
                return;
            case 14:
                prepareCategory14();
                return;
            default:
                prepareCategory15();
                return;
        }
    }

    // Collects the absolute paths of the files in the category folder chosen by Global.counter
    @Override
    public final Object doInBackground(Object[] params) {
        // dir is used only by modes 1, 2, 3 and 7, which build the File inside the branch and list
        // it after; the other modes list in one expression with the same result.
        File dir;
        File[] files;
        try {
            // Each branch first assigns a new list to its static field and then fills it.
            // Global.counter == 1 picks the slot's Square folder, and any other value picks
            // its Port folder.
            switch (mode) {
                // Worked case: mode 3 with Global.counter == 2 lists the folder from
                // getLuxuryPortDir into PhotoPathStore.luxuryBackgrounds, and onPostExecute later
                // calls loadList2.
                case 0:
                    d_2.c = new ArrayList<>();
                    if (Global.counter == 1) {
                        files = new File(Global.getCityViewSquareDir(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.getCityViewPortDir(activity) + "/").listFiles();
                    }
                    // A null result from listFiles makes this loop throw a NullPointerException;
                    // the outer catch turns it into a null return, and d_2.c stays the empty list
                    // assigned just above. The same holds in every inline branch.
                    for (File file : files) {
                        d_2.c.add(file.getAbsolutePath());
                    }
                    break;
                case 1:
                    AppListStore.festivalBackgrounds = new ArrayList<>();
                    if (Global.counter == 1) {
                        dir = new File(Global.getFestivalSquareDir(activity) + "/");
                    } else {
                        dir = new File(Global.getFestivalPortDir(activity) + "/");
                    }
                    files = dir.listFiles();
                    for (File file : files) {
                        AppListStore.festivalBackgrounds.add(file.getAbsolutePath());
                    }
                    break;
                case 2:
                    AdsConfigStore.indiaBackgrounds = new ArrayList<>();
                    if (Global.counter == 1) {
                        dir = new File(Global.getIndiaSquareDir(activity) + "/");
                    } else {
                        dir = new File(Global.getIndiaPortDir(activity) + "/");
                    }
                    files = dir.listFiles();
                    for (File file : files) {
                        AdsConfigStore.indiaBackgrounds.add(file.getAbsolutePath());
                    }
                    break;
                case 3:
                    PhotoPathStore.luxuryBackgrounds = new ArrayList<>();
                    if (Global.counter == 1) {
                        dir = new File(Global.getLuxurySquareDir(activity) + "/");
                    } else {
                        dir = new File(Global.getLuxuryPortDir(activity) + "/");
                    }
                    files = dir.listFiles();
                    for (File file : files) {
                        PhotoPathStore.luxuryBackgrounds.add(file.getAbsolutePath());
                    }
                    break;
                case 4:
                    ImageCatalog.magicWorldBackgrounds = new ArrayList<>();
                    if (Global.counter == 1) {
                        files = new File(Global.getMagicWorldSquareDir(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.getMagicWorldPortDir(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        ImageCatalog.magicWorldBackgrounds.add(file.getAbsolutePath());
                    }
                    break;
                case 5:
                    c_2.o = new ArrayList<>();
                    if (Global.counter == 1) {
                        files = new File(Global.getMiniatureSquareDir(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.getMiniaturePortDir(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        c_2.o.add(file.getAbsolutePath());
                    }
                    break;
                case 6:
                    d_2.e = new ArrayList<>();
                    if (Global.counter == 1) {
                        files = new File(Global.getNatureSquareDir(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.getNaturePortDir(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        d_2.e.add(file.getAbsolutePath());
                    }
                    break;
                case 7:
                    AppListStore.neonBackgrounds = new ArrayList<>();
                    if (Global.counter == 1) {
                        dir = new File(Global.getNeonSquareDir(activity) + "/");
                    } else {
                        dir = new File(Global.getNeonPortDir(activity) + "/");
                    }
                    files = dir.listFiles();
                    for (File file : files) {
                        AppListStore.neonBackgrounds.add(file.getAbsolutePath());
                    }
                    break;
                case 8:
                    AdsConfigStore.categoryPaths8 = new ArrayList<>();
                    if (Global.counter == 1) {
                        files = new File(Global.getSquareBgDir(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.getPortBgDir(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        AdsConfigStore.categoryPaths8.add(file.getAbsolutePath());
                    }
                    break;
                case 9:
                    ImageCatalog.popularBackgrounds = new ArrayList<>();
                    if (Global.counter == 1) {
                        files = new File(Global.getPopularSquareDir(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.getPopularPortDir(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        ImageCatalog.popularBackgrounds.add(file.getAbsolutePath());
                    }
                    break;
                case 10:
                    c_2.q = new ArrayList<>();
                    if (Global.counter == 1) {
                        files = new File(Global.getSpaceSquareDir(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.getSpacePortDir(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        c_2.q.add(file.getAbsolutePath());
                    }
                    break;
                // Modes 11 to 14 are handled by helpers with the same logic and their own
                // try/catch, so an exception there never reaches the catch below.
                case 11:
                    return scanFilesTwo(params);
                case 12:
                    return scanFilesThree(params);
                case 13:
                    return scanFilesFour(params);
                case 14:
                    return scanFilesFive(params);
                // Every mode outside 0 to 14, including 15 or a negative value, fills c_2.s from
                // the WorldPlaces folders.
                default:
                    c_2.s = new ArrayList<>();
                    if (Global.counter == 1) {
                        files = new File(Global.getWorldPlacesSquareDir(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.getWorldPlacesPortDir(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        c_2.s.add(file.getAbsolutePath());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failure and success both return null, so onPostExecute still runs and calls the
            // loadList method for this mode either way.
            return null;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the main thread only after doInBackground has returned, so the static list
        // written in the background is complete before loadList is called; obj is always null and
        // ignored, and any exception from loadList is discarded.
        try {
            switch (mode) {
                // Modes 1 to 7 do not map to the same number: mode 1 calls loadList7 and modes 2
                // to 7 call loadList1 to loadList6; mode 0 and modes 8 onward call the method with
                // their own number, and the default calls loadList15.
                case 0:
                    Act_Cat_Port_Offline.loadList0(activity);
                    break;
                case 1:
                    Act_Cat_Port_Offline.loadList7(activity);
                    break;
                case 2:
                    Act_Cat_Port_Offline.loadList1(activity);
                    break;
                case 3:
                    Act_Cat_Port_Offline.loadList2(activity);
                    break;
                case 4:
                    Act_Cat_Port_Offline.loadList3(activity);
                    break;
                case 5:
                    Act_Cat_Port_Offline.loadList4(activity);
                    break;
                case 6:
                    Act_Cat_Port_Offline.loadList5(activity);
                    break;
                case 7:
                    Act_Cat_Port_Offline.loadList6(activity);
                    break;
                case 8:
                    Act_Cat_Port_Offline.loadList8(activity);
                    break;
                case 9:
                    Act_Cat_Port_Offline.loadList9(activity);
                    break;
                case 10:
                    Act_Cat_Port_Offline.loadList10(activity);
                    break;
                case 11:
                    Act_Cat_Port_Offline.loadList11(activity);
                    break;
                case 12:
                    Act_Cat_Port_Offline.loadList12(activity);
                    break;
                case 13:
                    Act_Cat_Port_Offline.loadList13(activity);
                    break;
                case 14:
                    Act_Cat_Port_Offline.loadList14(activity);
                    break;
                default:
                    Act_Cat_Port_Offline.loadList15(activity);
                    break;
            }
        } catch (Exception ignored) {
        }
    }
}
