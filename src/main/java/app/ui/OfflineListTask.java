package app.ui;

import android.os.AsyncTask;

import ads.AdsConfigStore;
import applist.AppListStore;
import catalog.ImageCatalog;
import photos.PhotoPathStore;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Act_Cat_Land_Offline;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.io.File;
import java.util.ArrayList;

/** Loads the offline file lists, paired with Act_Cat_Land_Offline. */
public final class OfflineListTask extends AsyncTask<String, Void, String> {

    public final int kind;
    public final Act_Cat_Land_Offline off;

    public OfflineListTask(Act_Cat_Land_Offline off, int kind) {
        this.kind = kind;
        this.off = off;
    }

    @Override
    public final void onPreExecute() {
        switch (kind) {
        default:
            super.onPreExecute();
        }
    }

    @Override
    public final String doInBackground(String... params) {
        switch (kind) {
        case 0: {
            try {
                com.bumptech.glide.d_2.c = new ArrayList<String>();
                File f = new File(Global.categoryDir0(off) + "/");
                for (File f2 : f.listFiles()) {
                    com.bumptech.glide.d_2.c.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 1: {
            try {
                AppListStore.categoryPaths1 = new ArrayList<String>();
                File f = new File(Global.categoryDir1(off) + "/");
                for (File f2 : f.listFiles()) {
                    AppListStore.categoryPaths1.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 2: {
            try {
                AdsConfigStore.categoryPaths2 = new ArrayList<String>();
                File f = new File(Global.categoryDir2(off) + "/");
                for (File f2 : f.listFiles()) {
                    AdsConfigStore.categoryPaths2.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 3: {
            try {
                PhotoPathStore.categoryPaths3 = new ArrayList<String>();
                File f = new File(Global.categoryDir3(off) + "/");
                for (File f2 : f.listFiles()) {
                    PhotoPathStore.categoryPaths3.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 4: {
            try {
                ImageCatalog.categoryPaths4 = new ArrayList<String>();
                File f = new File(Global.categoryDir4(off) + "/");
                for (File f2 : f.listFiles()) {
                    ImageCatalog.categoryPaths4.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 5: {
            try {
                com.bumptech.glide.c_2.o = new ArrayList<String>();
                File f = new File(Global.categoryDir5(off) + "/");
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
                com.bumptech.glide.d_2.e = new ArrayList<String>();
                File f = new File(Global.categoryDir6(off) + "/");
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
                AppListStore.categoryPaths7 = new ArrayList<String>();
                File f = new File(Global.categoryDir7(off) + "/");
                for (File f2 : f.listFiles()) {
                    AppListStore.categoryPaths7.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 8: {
            try {
                AdsConfigStore.categoryPaths8 = new ArrayList<String>();
                File f = new File(Global.categoryDir8(off) + "/");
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
                ImageCatalog.categoryPaths9 = new ArrayList<String>();
                File f = new File(Global.categoryDir9(off) + "/");
                for (File f2 : f.listFiles()) {
                    ImageCatalog.categoryPaths9.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 10: {
            try {
                com.bumptech.glide.c_2.q = new ArrayList<String>();
                File f = new File(Global.categoryDir10(off) + "/");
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
                AppListStore.categoryPaths11 = new ArrayList<String>();
                File f = new File(Global.categoryDir11(off) + "/");
                for (File f2 : f.listFiles()) {
                    AppListStore.categoryPaths11.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 12: {
            try {
                AdsConfigStore.categoryPaths12 = new ArrayList<String>();
                File f = new File(Global.categoryDir12(off) + "/");
                for (File f2 : f.listFiles()) {
                    AdsConfigStore.categoryPaths12.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 13: {
            try {
                PhotoPathStore.categoryPaths13 = new ArrayList<String>();
                File f = new File(Global.categoryDir13(off) + "/");
                for (File f2 : f.listFiles()) {
                    PhotoPathStore.categoryPaths13.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        case 14: {
            try {
                ImageCatalog.categoryPaths14 = new ArrayList<String>();
                File f = new File(Global.categoryDir14(off) + "/");
                for (File f2 : f.listFiles()) {
                    ImageCatalog.categoryPaths14.add(f2.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        default: {
            try {
                com.bumptech.glide.c_2.s = new ArrayList<String>();
                File f = new File(Global.categoryDir15(off) + "/");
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

    @Override
    public final void onPostExecute(String result) {
        switch (kind) {
        case 0: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList0(off);
            } catch (Exception ignored) {}
            break;
        }
        case 1: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList1(off);
            } catch (Exception ignored) {}
            break;
        }
        case 2: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList2(off);
            } catch (Exception ignored) {}
            break;
        }
        case 3: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList3(off);
            } catch (Exception ignored) {}
            break;
        }
        case 4: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList4(off);
            } catch (Exception ignored) {}
            break;
        }
        case 5: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList5(off);
            } catch (Exception ignored) {}
            break;
        }
        case 6: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList6(off);
            } catch (Exception ignored) {}
            break;
        }
        case 7: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList7(off);
            } catch (Exception ignored) {}
            break;
        }
        case 8: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList8(off);
            } catch (Exception ignored) {}
            break;
        }
        case 9: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList9(off);
            } catch (Exception ignored) {}
            break;
        }
        case 10: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList10(off);
            } catch (Exception ignored) {}
            break;
        }
        case 11: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList11(off);
            } catch (Exception ignored) {}
            break;
        }
        case 12: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList12(off);
            } catch (Exception ignored) {}
            break;
        }
        case 13: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList13(off);
            } catch (Exception ignored) {}
            break;
        }
        case 14: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList14(off);
            } catch (Exception ignored) {}
            break;
        }
        default: {
            String s = result;
            try {
                Act_Cat_Land_Offline.populateList15(off);
            } catch (Exception ignored) {}
            break;
        }
        }
    }
}
