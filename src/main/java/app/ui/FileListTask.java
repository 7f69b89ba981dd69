package app.ui;

import android.os.AsyncTask;

import adsconfig.AdsConfigStore;
import applists.AppListStore;
import catalog.ImageCatalog;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Port_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import photopaths.PhotoPathStore;

import java.io.File;
import java.util.ArrayList;

/**
 * Background task that rebuilds one static list of file paths for a single category, chosen by
 * mode, and then hands control back to the activity. Modes 0 to 14 each have their own branch.
 * Every other value, including 15 and negatives, takes the default branch.
 */
public final class FileListTask extends AsyncTask {
    public final int mode;
    public final Act_Cat_Port_Offline activity;

    /**
     * An AsyncTask instance can be executed only once, so each rescan of a category needs a new
     * FileListTask. The activity is used to resolve the folder and to receive the loader call
     * afterwards.
     */
    public FileListTask(Act_Cat_Port_Offline offlineActivity, int i) {
        mode = i;
        activity = offlineActivity;
    }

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
     * Handles mode 11 for doInBackground and rebuilds AppListStore.categoryPaths11. The params
     * argument is not read, and null is always returned.
     */
    private final Object scanFilesTwo(Object[] params) {
        File[] files;
        int length;
        File file;
        try {
            // The list is replaced before the folder is read. A scan that fails later therefore
            // leaves an empty list rather than entries from an earlier run.
            AppListStore.categoryPaths11 = new ArrayList<>();
            if (Global.pathMode == 1) {
                // File normalises the trailing "/" away, so it names the same folder either way.
                files = new File(Global.categoryDirAlt11(activity) + "/").listFiles();
                // If the folder is missing or is not a directory, listFiles returns null and this
                // line throws. The catch below swallows that, and the list stays empty.
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    // Every entry is added, subdirectories included, in listFiles order, which is
                    // not guaranteed to be sorted.
                    AppListStore.categoryPaths11.add(file.getAbsolutePath());
                }
            } else {
                files = new File(Global.categoryDir11(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    AppListStore.categoryPaths11.add(file.getAbsolutePath());
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles mode 12 in the same way, rebuilding AdsConfigStore.categoryPaths12.
     */
    private final Object scanFilesThree(Object[] params) {
        File[] files;
        int length;
        File file;
        try {
            AdsConfigStore.categoryPaths12 = new ArrayList<>();
            if (Global.pathMode == 1) {
                files = new File(Global.categoryDirAlt12(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    AdsConfigStore.categoryPaths12.add(file.getAbsolutePath());
                }
            } else {
                files = new File(Global.categoryDir12(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    AdsConfigStore.categoryPaths12.add(file.getAbsolutePath());
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles mode 13 in the same way, rebuilding PhotoPathStore.categoryPaths13.
     */
    private final Object scanFilesFour(Object[] params) {
        File[] files;
        int length;
        File file;
        try {
            PhotoPathStore.categoryPaths13 = new ArrayList<>();
            if (Global.pathMode == 1) {
                files = new File(Global.categoryDirAlt13(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    PhotoPathStore.categoryPaths13.add(file.getAbsolutePath());
                }
            } else {
                files = new File(Global.categoryDir13(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    PhotoPathStore.categoryPaths13.add(file.getAbsolutePath());
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Handles mode 14 in the same way, rebuilding ImageCatalog.categoryPaths14.
     */
    private final Object scanFilesFive(Object[] params) {
        File[] files;
        int length;
        File file;
        try {
            ImageCatalog.categoryPaths14 = new ArrayList<>();
            if (Global.pathMode == 1) {
                files = new File(Global.categoryDirAlt14(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    ImageCatalog.categoryPaths14.add(file.getAbsolutePath());
                }
            } else {
                files = new File(Global.categoryDir14(activity) + "/").listFiles();
                length = files.length;
                for (int i = 0; i < length; i++) {
                    file = files[i];
                    ImageCatalog.categoryPaths14.add(file.getAbsolutePath());
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs on the main thread before doInBackground and calls the per-category hook for mode.
     */
    @Override
    public final void onPreExecute() {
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
            // Any mode outside 0 to 14 lands here, mirroring the default branch of doInBackground
            // and onPostExecute.
            default:
                prepareCategory15();
                return;
        }
    }

    // Collects the absolute paths of the files in the category folder chosen by Global.pathMode
    @Override
    public final Object doInBackground(Object[] params) {
        File dir;
        File[] files;
        try {
            // Each branch first assigns a new list to its static field and then fills it.
            // Global.pathMode == 1 picks the categoryDirAltN folder, and any other value picks
            // categoryDirN.
            switch (mode) {
                case 0:
                    d_2.c = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        files = new File(Global.categoryDirAlt0(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.categoryDir0(activity) + "/").listFiles();
                    }
                    // A null array from listFiles makes this loop throw before anything is added.
                    // The outer catch then returns null with the new list still empty.
                    for (File file : files) {
                        d_2.c.add(file.getAbsolutePath());
                    }
                    break;
                case 1:
                    AppListStore.categoryPaths1 = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        dir = new File(Global.categoryDirAlt1(activity) + "/");
                    } else {
                        dir = new File(Global.categoryDir1(activity) + "/");
                    }
                    files = dir.listFiles();
                    for (File file : files) {
                        AppListStore.categoryPaths1.add(file.getAbsolutePath());
                    }
                    break;
                case 2:
                    AdsConfigStore.categoryPaths2 = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        dir = new File(Global.categoryDirAlt2(activity) + "/");
                    } else {
                        dir = new File(Global.categoryDir2(activity) + "/");
                    }
                    files = dir.listFiles();
                    for (File file : files) {
                        AdsConfigStore.categoryPaths2.add(file.getAbsolutePath());
                    }
                    break;
                case 3:
                    PhotoPathStore.categoryPaths3 = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        dir = new File(Global.categoryDirAlt3(activity) + "/");
                    } else {
                        dir = new File(Global.categoryDir3(activity) + "/");
                    }
                    files = dir.listFiles();
                    for (File file : files) {
                        PhotoPathStore.categoryPaths3.add(file.getAbsolutePath());
                    }
                    break;
                case 4:
                    ImageCatalog.categoryPaths4 = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        files = new File(Global.categoryDirAlt4(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.categoryDir4(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        ImageCatalog.categoryPaths4.add(file.getAbsolutePath());
                    }
                    break;
                case 5:
                    c_2.o = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        files = new File(Global.categoryDirAlt5(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.categoryDir5(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        c_2.o.add(file.getAbsolutePath());
                    }
                    break;
                case 6:
                    d_2.e = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        files = new File(Global.categoryDirAlt6(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.categoryDir6(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        d_2.e.add(file.getAbsolutePath());
                    }
                    break;
                case 7:
                    AppListStore.categoryPaths7 = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        dir = new File(Global.categoryDirAlt7(activity) + "/");
                    } else {
                        dir = new File(Global.categoryDir7(activity) + "/");
                    }
                    files = dir.listFiles();
                    for (File file : files) {
                        AppListStore.categoryPaths7.add(file.getAbsolutePath());
                    }
                    break;
                case 8:
                    AdsConfigStore.categoryPaths8 = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        files = new File(Global.categoryDirAlt8(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.categoryDir8(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        AdsConfigStore.categoryPaths8.add(file.getAbsolutePath());
                    }
                    break;
                case 9:
                    ImageCatalog.categoryPaths9 = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        files = new File(Global.categoryDirAlt9(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.categoryDir9(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        ImageCatalog.categoryPaths9.add(file.getAbsolutePath());
                    }
                    break;
                case 10:
                    c_2.q = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        files = new File(Global.categoryDirAlt10(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.categoryDir10(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        c_2.q.add(file.getAbsolutePath());
                    }
                    break;
                // Modes 11 to 14 are delegated to helpers of the same shape, each with its own
                // try/catch.
                case 11:
                    return scanFilesTwo(params);
                case 12:
                    return scanFilesThree(params);
                case 13:
                    return scanFilesFour(params);
                case 14:
                    return scanFilesFive(params);
                // Covers 15 and every other unlisted value.
                default:
                    c_2.s = new ArrayList<>();
                    if (Global.pathMode == 1) {
                        files = new File(Global.categoryDirAlt15(activity) + "/").listFiles();
                    } else {
                        files = new File(Global.categoryDir15(activity) + "/").listFiles();
                    }
                    for (File file : files) {
                        c_2.s.add(file.getAbsolutePath());
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The result is always null, and onPostExecute does not use its argument.
        return null;
    }

    /**
     * Runs on the main thread after doInBackground has finished. AsyncTask makes the list assigned
     * in the background visible here before the loader reads it.
     */
    @Override
    public final void onPostExecute(Object obj) {
        // Any exception thrown by the loader is discarded without logging.
        try {
            switch (mode) {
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
