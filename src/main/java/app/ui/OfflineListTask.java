/*
 * Refreshes one landscape background category for the offline category screen. doInBackground
 * lists the files in that category's folder into a shared static list, and onPostExecute then
 * calls the matching Act_Cat_Land_Offline loader on the UI thread. kind selects the category: 0 to
 * 14 each have their own folder, list and loader, and any other value selects world places. The
 * static list is the only handoff between the two phases, because the returned string is always
 * null and is never read.
 */
package app.ui;

import android.os.AsyncTask;

import ads.AdsConfigStore;
import store.AppListStore;
import catalog.ImageCatalog;
import store.PhotoPathStore;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.io.File;
import java.util.ArrayList;

/** Loads the offline file lists, paired with Act_Cat_Land_Offline. */
public final class OfflineListTask extends AsyncTask<String, Void, String> {

    /**
     * Category index. Because the field is final, doInBackground and onPostExecute always take the
     * same case for it.
     */
    public final int kind;
    /**
     * The activity that supplies the folder paths through Global and whose loader is called after
     * the scan.
     */
    public final Act_Cat_Land_Offline off;

    public OfflineListTask(Act_Cat_Land_Offline off, int kind) {
        this.kind = kind;
        this.off = off;
    }

    @Override
    public final void onPreExecute() {
        // No kind needs any preparation, so every value falls through to the default.
        switch (kind) {
        default:
            super.onPreExecute();
        }
    }

    @Override
    public final String doInBackground(String... params) {
        // Every case follows one pattern. It replaces a static list with a new empty one, then
        // adds each file's absolute path in the order listFiles returns them, which is not
        // specified.
        switch (kind) {
        case 0: {
            try {
                // Replacing the list rather than clearing it means code still holding the old list
                // keeps seeing it, while the loader run in onPostExecute sees only this run's
                // entries.
                com.bumptech.glide.d_2.c = new ArrayList<String>();
                File f = new File(Global.getCityViewLandDir(off) + "/");
                // listFiles returns null for a missing or unreadable folder. The
                // NullPointerException is caught below and the new list stays empty. A folder with
                // four files yields four absolute paths.
                for (File f2 : f.listFiles()) {
                    com.bumptech.glide.d_2.c.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                // Failures are only printed. The post-execute loader still runs, against whatever
                // the list holds.
                e.printStackTrace();
            }
            return null;
        }
        case 1: {
            try {
                // The festival case writes to AppListStore, so the result lands in a different
                // store from the city view case.
                AppListStore.festivalBackgrounds = new ArrayList<String>();
                File f = new File(Global.getFestivalLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    AppListStore.festivalBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 2: {
            try {
                AdsConfigStore.indiaBackgrounds = new ArrayList<String>();
                File f = new File(Global.getIndiaLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    AdsConfigStore.indiaBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 3: {
            try {
                // The luxury folder is scanned into PhotoPathStore, following the same
                // replace-then-fill pattern.
                PhotoPathStore.luxuryBackgrounds = new ArrayList<String>();
                File f = new File(Global.getLuxuryLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    PhotoPathStore.luxuryBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 4: {
            try {
                ImageCatalog.magicWorldBackgrounds = new ArrayList<String>();
                File f = new File(Global.getMagicWorldLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    ImageCatalog.magicWorldBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 5: {
            try {
                com.bumptech.glide.c_2.o = new ArrayList<String>();
                File f = new File(Global.getMiniatureLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    com.bumptech.glide.c_2.o.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 6: {
            try {
                // Kind 6 fills a second field of the same holder used by kind 0, so the two
                // categories keep separate lists.
                com.bumptech.glide.d_2.e = new ArrayList<String>();
                File f = new File(Global.getNatureLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    com.bumptech.glide.d_2.e.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 7: {
            try {
                AppListStore.neonBackgrounds = new ArrayList<String>();
                File f = new File(Global.getNeonLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    AppListStore.neonBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        // Kind 8 fills AdsConfigStore.categoryPaths8, the same list that BackgroundTask kinds 0
        // and 1 fill. Whichever of them replaces the list last decides what it holds.
        case 8: {
            try {
                AdsConfigStore.categoryPaths8 = new ArrayList<String>();
                File f = new File(Global.getLandBgDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    AdsConfigStore.categoryPaths8.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 9: {
            try {
                ImageCatalog.popularBackgrounds = new ArrayList<String>();
                File f = new File(Global.getPopularLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    ImageCatalog.popularBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 10: {
            try {
                com.bumptech.glide.c_2.q = new ArrayList<String>();
                File f = new File(Global.getSpaceLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    com.bumptech.glide.c_2.q.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 11: {
            try {
                // The summer beach list is replaced before listing, so an unreadable folder leaves
                // it empty rather than stale.
                AppListStore.summerBeachBackgrounds = new ArrayList<String>();
                File f = new File(Global.getSummerBeachLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    AppListStore.summerBeachBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 12: {
            try {
                AdsConfigStore.templeBackgrounds = new ArrayList<String>();
                File f = new File(Global.getTempleLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    AdsConfigStore.templeBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 13: {
            try {
                // Wedding backgrounds are kept in PhotoPathStore alongside the luxury list filled
                // by kind 3.
                PhotoPathStore.weddingBackgrounds = new ArrayList<String>();
                File f = new File(Global.getWeddingLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    PhotoPathStore.weddingBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 14: {
            try {
                ImageCatalog.wonderfulJourneyBackgrounds = new ArrayList<String>();
                File f = new File(Global.getWonderfulJourneyLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    ImageCatalog.wonderfulJourneyBackgrounds.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        // Any kind outside 0 to 14, negative values included, lists the world places folder.
        default: {
            try {
                com.bumptech.glide.c_2.s = new ArrayList<String>();
                File f = new File(Global.getWorldPlacesLandDir(off) + "/");
                for (File f2 : f.listFiles()) {
                    com.bumptech.glide.c_2.s.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        }
    }

    /**
     * Runs on the UI thread after the scan and calls the loader that matches kind. result is
     * always null and is not used.
     */
    @Override
    public final void onPostExecute(String result) {
        switch (kind) {
        case 0: {
            String s = result;
            try {
                // Loader exceptions are swallowed, so a failing list leaves the screen unchanged
                // and nothing reaches the caller.
                Act_Cat_Land_Offline.loadCityViewLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 1: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadFestivalLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 2: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadIndiaLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 3: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadLuxuryLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 4: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadMagicWorldLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 5: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadMiniatureLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 6: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadNatureLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 7: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadNeonLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 8: {
            String s = result;
            try {
                // Kind 8 reloads the general landscape background list filled into categoryPaths8.
                Act_Cat_Land_Offline.loadLandBg(off);
            } catch (Exception ignored) {}
            break;
        }
        case 9: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadPopularLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 10: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadSpaceLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 11: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadSummerBeachLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 12: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadTempleLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 13: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadWeddingLand(off);
            } catch (Exception ignored) {}
            break;
        }
        case 14: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadWonderfulJourneyLand(off);
            } catch (Exception ignored) {}
            break;
        }
        // Pairs with the default scan, so out-of-range kinds load world places here as well.
        default: {
            String s = result;
            try {
                Act_Cat_Land_Offline.loadWorldPlacesLand(off);
            } catch (Exception ignored) {}
            break;
        }
        }
    }
}
