/*
 * Shows sixteen offline image category lists (slots 0 to 15), crops a picked image with UCrop, and
 * routes the chosen path onward. Each static loadListN reads one static source list. It then
 * either passes an empty-view id to bq.o or builds an OfflineImageAdapter tagged with N, makes
 * sure a square or portrait directory exists, and attaches the adapter. onCreate starts one
 * FileListTask per slot number. The static Global.counter picks square or portrait for both
 * directories and crop ratio. Global.ready decides whether a path is returned as a result or opens
 * Activity_Square.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import store.PhotoPathStore;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import catalog.ImageCatalog;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.bq;
import com.yalantis.ucrop.UCrop;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing.EmptyRecyclerView;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import store.AppListStore;

import app.handlers.ClickHandler;

import java.io.File;
import java.util.ArrayList;

import app.ui.FileListTask;

import app.gallery.OfflineImageAdapter;

import ads.AdsConfigStore;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Reads and writes shared static state in Global (counter, ready) as well as its own fields, so
 * behaviour depends on what other screens left in those flags.
 */
public class Act_Cat_Port_Offline
        extends Activity {
    /**
     * Set only by the cropped-result branch of onActivityResult, from the media DATA column or
     * from the Uri path; returnPath uses its own argument and does not read this field.
     */
    public String imagePath;
    /**
     * Each slotN pair is written only by loadListN. The recycler is assigned in both branches, but
     * the adapter only when the source list is non-empty, so slotNAdapter stays null for an empty
     * category.
     */
    public OfflineImageAdapter slot10Adapter;
    public EmptyRecyclerView slot10Recycler;
    public OfflineImageAdapter slot11Adapter;
    public EmptyRecyclerView slot11Recycler;
    public OfflineImageAdapter slot12Adapter;
    public EmptyRecyclerView slot12Recycler;
    public OfflineImageAdapter slot13Adapter;
    public EmptyRecyclerView slot13Recycler;
    public OfflineImageAdapter slot14Adapter;
    public EmptyRecyclerView slot14Recycler;
    public OfflineImageAdapter slot15Adapter;
    public EmptyRecyclerView slot15Recycler;
    public OfflineImageAdapter slot0Adapter;
    public EmptyRecyclerView slot0Recycler;
    public OfflineImageAdapter slot1Adapter;
    public EmptyRecyclerView slot1Recycler;
    public OfflineImageAdapter slot2Adapter;
    public EmptyRecyclerView slot2Recycler;
    public OfflineImageAdapter slot3Adapter;
    public EmptyRecyclerView slot3Recycler;
    public OfflineImageAdapter slot4Adapter;
    public EmptyRecyclerView slot4Recycler;
    public OfflineImageAdapter slot5Adapter;
    public EmptyRecyclerView slot5Recycler;
    public OfflineImageAdapter slot6Adapter;
    public EmptyRecyclerView slot6Recycler;
    public OfflineImageAdapter slot7Adapter;
    public EmptyRecyclerView slot7Recycler;
    public OfflineImageAdapter slot8Adapter;
    public EmptyRecyclerView slot8Recycler;
    public OfflineImageAdapter slot9Adapter;
    public EmptyRecyclerView slot9Recycler;

    /**
     * Static and given the activity explicitly, so it can be invoked with any instance. It binds
     * slot 15 from c_2.s and looks up the recycler first so both branches can use it. Calling it
     * again builds a fresh adapter and replaces the one stored in slot15Adapter.
     */
    public static void loadList15(Act_Cat_Port_Offline activity) {
        // findViewById runs again on every call, and its result is stored even when the list turns
        // out to be empty.
        activity.slot15Recycler = activity.findViewById(R.id.offline_list_world_places);
        // The source list is cast to ArrayList before size(), outside any try, so a list of
        // another runtime type would throw ClassCastException here.
        if (((ArrayList) c_2.s).size() == 0) {
            // No items: hide the list and show the empty view
            bq.o(
                    activity.slot15Recycler, 8, activity, R.id.offline_empty_world_places, 0);
        } else {
            // Same call as the empty branch with 0 and 8 swapped between the recycler and the
            // empty-view id.
            bq.o(
                    activity.slot15Recycler, 0, activity, R.id.offline_empty_world_places, 8);
            bq.l(0, activity.slot15Recycler);
            activity.slot15Recycler.setItemAnimator(new DefaultItemAnimator());
            // The constructor argument is the slot number, 15 here; each loadListN passes its own
            // N.
            OfflineImageAdapter adapter = new OfflineImageAdapter(15);
            // The adapter's items field is pointed at the same list object the size check read,
            // not a copy.
            adapter.items = c_2.s;
            // The activity is set on the adapter before setAdapter, so it is in place before the
            // recycler first binds any rows.
            adapter.activity = activity;
            try {
                File folder;
                // Global.counter == 1 selects the Square directory getter; any other value,
                // including 0, selects the Port getter. The same test chooses the 1:1 or 3:5 crop
                // in onActivityResult.
                if (Global.counter == 1) {
                    folder = Global.getWorldPlacesSquareDir(activity);
                } else {
                    folder = Global.getWorldPlacesPortDir(activity);
                }
                // The folder becomes an absolute path string and is rewrapped in a new File.
                // mkdirs runs only when that path does not exist, and its boolean result is not
                // checked.
                String path = folder.getAbsolutePath().toString();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            // Any exception from the directory lookup or mkdirs is swallowed by the empty catch,
            // so the adapter is still stored and attached here even when no directory could be
            // made.
            activity.slot15Adapter = adapter;
            activity.slot15Recycler.setAdapter(adapter);
            // invalidate only asks for a redraw of the recycler; notifyDataSetChanged below asks
            // the adapter to rebind all rows.
            activity.slot15Recycler.invalidate();
            // notifyDataSetChanged runs last, after the adapter is stored and attached to the recycler.
            activity.slot15Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadList15 for slot 14, fed from ImageCatalog.wonderfulJourneyBackgrounds and using the slot 14
     * square or portrait directory.
     */
    public static void loadList14(Act_Cat_Port_Offline activity) {
        activity.slot14Recycler = activity.findViewById(R.id.offline_list_wonderful_journey);
        // Like every loader, slot 14 skips adapter creation entirely when the list is empty,
        // leaving slot14Adapter as it was.
        if (((ArrayList) ImageCatalog.wonderfulJourneyBackgrounds).size() == 0) {
            bq.o(
                    activity.slot14Recycler, 8, activity, R.id.offline_empty_wonderful_journey, 0);
        } else {
            bq.o(
                    activity.slot14Recycler, 0, activity, R.id.offline_empty_wonderful_journey, 8);
            bq.l(0, activity.slot14Recycler);
            activity.slot14Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(14);
            adapter.items = ImageCatalog.wonderfulJourneyBackgrounds;
            adapter.activity = activity;
            try {
                File folder;
                // Slots 9 to 15 hold the Global getter result in a File variable first; slots 0 to
                // 8 turn it into a path string straight away. Both forms reach the same exists and
                // mkdirs check.
                if (Global.counter == 1) {
                    folder = Global.getWonderfulJourneySquareDir(activity);
                } else {
                    folder = Global.getWonderfulJourneyPortDir(activity);
                }
                String path = folder.getAbsolutePath().toString();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            // The field is written before setAdapter, so slot14Adapter already refers to the
            // attached adapter when notifyDataSetChanged is called through it.
            activity.slot14Adapter = adapter;
            activity.slot14Recycler.setAdapter(adapter);
            activity.slot14Recycler.invalidate();
            activity.slot14Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadList15 for slot 13, fed from PhotoPathStore.weddingBackgrounds and using the slot
     * 13 directories.
     */
    public static void loadList13(Act_Cat_Port_Offline activity) {
        activity.slot13Recycler = activity.findViewById(R.id.offline_list_wedding);
        if (((ArrayList) PhotoPathStore.weddingBackgrounds).size() == 0) {
            bq.o(
                    activity.slot13Recycler, 8, activity, R.id.offline_empty_wedding, 0);
        } else {
            bq.o(
                    activity.slot13Recycler, 0, activity, R.id.offline_empty_wedding, 8);
            bq.l(0, activity.slot13Recycler);
            activity.slot13Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(13);
            adapter.items = PhotoPathStore.weddingBackgrounds;
            adapter.activity = activity;
            try {
                File folder;
                if (Global.counter == 1) {
                    folder = Global.getWeddingSquareDir(activity);
                } else {
                    folder = Global.getWeddingPortDir(activity);
                }
                String path = folder.getAbsolutePath().toString();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot13Adapter = adapter;
            activity.slot13Recycler.setAdapter(adapter);
            activity.slot13Recycler.invalidate();
            activity.slot13Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadList15 for slot 12, fed from AdsConfigStore.templeBackgrounds and using the slot
     * 12 directories.
     */
    public static void loadList12(Act_Cat_Port_Offline activity) {
        activity.slot12Recycler = activity.findViewById(R.id.offline_list_temple);
        if (((ArrayList) AdsConfigStore.templeBackgrounds).size() == 0) {
            bq.o(
                    activity.slot12Recycler, 8, activity, R.id.offline_empty_temple, 0);
        } else {
            bq.o(
                    activity.slot12Recycler, 0, activity, R.id.offline_empty_temple, 8);
            bq.l(0, activity.slot12Recycler);
            activity.slot12Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(12);
            adapter.items = AdsConfigStore.templeBackgrounds;
            adapter.activity = activity;
            try {
                File folder;
                if (Global.counter == 1) {
                    folder = Global.getTempleSquareDir(activity);
                } else {
                    folder = Global.getTemplePortDir(activity);
                }
                String path = folder.getAbsolutePath().toString();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot12Adapter = adapter;
            activity.slot12Recycler.setAdapter(adapter);
            activity.slot12Recycler.invalidate();
            activity.slot12Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadList15 for slot 11, fed from AppListStore.summerBeachBackgrounds and using the slot 11
     * directories.
     */
    public static void loadList11(Act_Cat_Port_Offline activity) {
        activity.slot11Recycler = activity.findViewById(R.id.offline_list_summer_beach);
        if (((ArrayList) AppListStore.summerBeachBackgrounds).size() == 0) {
            bq.o(
                    activity.slot11Recycler, 8, activity, R.id.offline_empty_summer_beach, 0);
        } else {
            bq.o(
                    activity.slot11Recycler, 0, activity, R.id.offline_empty_summer_beach, 8);
            bq.l(0, activity.slot11Recycler);
            activity.slot11Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(11);
            adapter.items = AppListStore.summerBeachBackgrounds;
            adapter.activity = activity;
            try {
                File folder;
                if (Global.counter == 1) {
                    folder = Global.getSummerBeachSquareDir(activity);
                } else {
                    folder = Global.getSummerBeachPortDir(activity);
                }
                String path = folder.getAbsolutePath().toString();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot11Adapter = adapter;
            activity.slot11Recycler.setAdapter(adapter);
            activity.slot11Recycler.invalidate();
            activity.slot11Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadList15 for slot 10, fed from c_2.q and using Global.getSpaceSquareDir or
     * getSpacePortDir.
     */
    public static void loadList10(Act_Cat_Port_Offline activity) {
        activity.slot10Recycler = activity.findViewById(R.id.offline_list_space);
        if (((ArrayList) c_2.q).size() == 0) {
            bq.o(
                    activity.slot10Recycler, 8, activity, R.id.offline_empty_space, 0);
        } else {
            bq.o(
                    activity.slot10Recycler, 0, activity, R.id.offline_empty_space, 8);
            // bq.l receives 0 and the recycler in this same order in every loader.
            bq.l(0, activity.slot10Recycler);
            activity.slot10Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(10);
            adapter.items = c_2.q;
            adapter.activity = activity;
            try {
                File folder;
                if (Global.counter == 1) {
                    folder = Global.getSpaceSquareDir(activity);
                } else {
                    folder = Global.getSpacePortDir(activity);
                }
                String path = folder.getAbsolutePath().toString();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot10Adapter = adapter;
            activity.slot10Recycler.setAdapter(adapter);
            activity.slot10Recycler.invalidate();
            activity.slot10Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadList15 for slot 9, fed from ImageCatalog.popularBackgrounds and using the slot 9
     * directories.
     */
    public static void loadList9(Act_Cat_Port_Offline activity) {
        activity.slot9Recycler = activity.findViewById(R.id.offline_list_popular);
        if (((ArrayList) ImageCatalog.popularBackgrounds).size() == 0) {
            bq.o(
                    activity.slot9Recycler, 8, activity, R.id.offline_empty_popular, 0);
        } else {
            bq.o(
                    activity.slot9Recycler, 0, activity, R.id.offline_empty_popular, 8);
            bq.l(0, activity.slot9Recycler);
            activity.slot9Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(9);
            adapter.items = ImageCatalog.popularBackgrounds;
            adapter.activity = activity;
            try {
                File folder;
                if (Global.counter == 1) {
                    folder = Global.getPopularSquareDir(activity);
                } else {
                    folder = Global.getPopularPortDir(activity);
                }
                String path = folder.getAbsolutePath().toString();
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot9Adapter = adapter;
            activity.slot9Recycler.setAdapter(adapter);
            activity.slot9Recycler.invalidate();
            activity.slot9Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Slot 8 is fed from AdsConfigStore.categoryPaths8. Unlike the numbered slots, it uses the square
     * or portrait background directory.
     */
    public static void loadList8(Act_Cat_Port_Offline activity) {
        // Slots 8 and 7 both pass R.id.offline_empty_festival_port as their empty-view id. A
        // change to that view in the layout therefore affects both lists.
        activity.slot8Recycler = activity.findViewById(R.id.offline_list_backgrounds);
        if (((ArrayList) AdsConfigStore.categoryPaths8).size() == 0) {
            bq.o(activity.slot8Recycler, 8, activity, R.id.offline_empty_festival_port, 0);
        } else {
            bq.o(
                    activity.slot8Recycler, 0, activity, R.id.offline_empty_festival_port, 8);
            bq.l(0, activity.slot8Recycler);
            activity.slot8Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(8);
            adapter.items = AdsConfigStore.categoryPaths8;
            adapter.activity = activity;
            try {
                String path;
                // As in every loader, the square getter is used only when counter is exactly 1.
                if (Global.counter == 1) {
                    path = Global.getSquareBgDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getPortBgDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot8Adapter = adapter;
            activity.slot8Recycler.setAdapter(adapter);
            activity.slot8Recycler.invalidate();
            activity.slot8Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Slot 7 is fed from AppListStore.festivalBackgrounds and uses the festival square or portrait directory
     * instead of a numbered one.
     */
    public static void loadList7(Act_Cat_Port_Offline activity) {
        activity.slot7Recycler = activity.findViewById(R.id.offline_list_festival);
        if (((ArrayList) AppListStore.festivalBackgrounds).size() == 0) {
            bq.o(
                    activity.slot7Recycler, 8, activity, R.id.offline_empty_festival_port, 0);
        } else {
            bq.o(
                    activity.slot7Recycler, 0, activity, R.id.offline_empty_festival_port, 8);
            bq.l(0, activity.slot7Recycler);
            activity.slot7Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(7);
            adapter.items = AppListStore.festivalBackgrounds;
            adapter.activity = activity;
            try {
                String path;
                if (Global.counter == 1) {
                    path = Global.getFestivalSquareDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getFestivalPortDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot7Adapter = adapter;
            activity.slot7Recycler.setAdapter(adapter);
            activity.slot7Recycler.invalidate();
            activity.slot7Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as loadList15 for slot 6, fed from AppListStore.neonBackgrounds. Here the path string
     * is taken straight from the Global lookup.
     */
    public static void loadList6(Act_Cat_Port_Offline activity) {
        activity.slot6Recycler = activity.findViewById(R.id.offline_list_neon);
        if (((ArrayList) AppListStore.neonBackgrounds).size() == 0) {
            bq.o(
                    activity.slot6Recycler, 8, activity, R.id.offline_empty_neon, 0);
        } else {
            bq.o(
                    activity.slot6Recycler, 0, activity, R.id.offline_empty_neon, 8);
            bq.l(0, activity.slot6Recycler);
            activity.slot6Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(6);
            adapter.items = AppListStore.neonBackgrounds;
            adapter.activity = activity;
            try {
                String path;
                if (Global.counter == 1) {
                    path = Global.getNeonSquareDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getNeonPortDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot6Adapter = adapter;
            activity.slot6Recycler.setAdapter(adapter);
            activity.slot6Recycler.invalidate();
            activity.slot6Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps for slot 5, fed from d_2.e and using Global.getNatureSquareDir or
     * getNaturePortDir. Like slots 0 to 8, it builds the path string directly from the getter
     * result.
     */
    public static void loadList5(Act_Cat_Port_Offline activity) {
        activity.slot5Recycler = activity.findViewById(R.id.offline_list_nature);
        if (((ArrayList) d_2.e).size() == 0) {
            bq.o(
                    activity.slot5Recycler, 8, activity, R.id.offline_empty_nature, 0);
        } else {
            bq.o(
                    activity.slot5Recycler, 0, activity, R.id.offline_empty_nature, 8);
            bq.l(0, activity.slot5Recycler);
            activity.slot5Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(5);
            adapter.items = d_2.e;
            adapter.activity = activity;
            try {
                String path;
                if (Global.counter == 1) {
                    path = Global.getNatureSquareDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getNaturePortDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot5Adapter = adapter;
            activity.slot5Recycler.setAdapter(adapter);
            activity.slot5Recycler.invalidate();
            activity.slot5Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps for slot 4, fed from c_2.o and using the Miniature square or portrait getters.
     */
    public static void loadList4(Act_Cat_Port_Offline activity) {
        activity.slot4Recycler = activity.findViewById(R.id.offline_list_miniature);
        if (((ArrayList) c_2.o).size() == 0) {
            bq.o(
                    activity.slot4Recycler, 8, activity, R.id.offline_empty_miniature, 0);
        } else {
            bq.o(
                    activity.slot4Recycler, 0, activity, R.id.offline_empty_miniature, 8);
            bq.l(0, activity.slot4Recycler);
            activity.slot4Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(4);
            adapter.items = c_2.o;
            adapter.activity = activity;
            try {
                String path;
                if (Global.counter == 1) {
                    path = Global.getMiniatureSquareDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getMiniaturePortDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot4Adapter = adapter;
            activity.slot4Recycler.setAdapter(adapter);
            activity.slot4Recycler.invalidate();
            activity.slot4Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps for slot 3, fed from ImageCatalog.magicWorldBackgrounds and using the slot 3 directories.
     */
    public static void loadList3(Act_Cat_Port_Offline activity) {
        activity.slot3Recycler = activity.findViewById(R.id.offline_list_magic_world);
        if (((ArrayList) ImageCatalog.magicWorldBackgrounds).size() == 0) {
            bq.o(
                    activity.slot3Recycler, 8, activity, R.id.offline_empty_magic_world, 0);
        } else {
            bq.o(
                    activity.slot3Recycler, 0, activity, R.id.offline_empty_magic_world, 8);
            bq.l(0, activity.slot3Recycler);
            activity.slot3Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(3);
            adapter.items = ImageCatalog.magicWorldBackgrounds;
            adapter.activity = activity;
            try {
                String path;
                if (Global.counter == 1) {
                    path = Global.getMagicWorldSquareDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getMagicWorldPortDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot3Adapter = adapter;
            activity.slot3Recycler.setAdapter(adapter);
            activity.slot3Recycler.invalidate();
            activity.slot3Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps for slot 2, fed from PhotoPathStore.luxuryBackgrounds and using the slot 2 directories.
     */
    public static void loadList2(Act_Cat_Port_Offline activity) {
        activity.slot2Recycler = activity.findViewById(R.id.offline_list_luxury);
        if (((ArrayList) PhotoPathStore.luxuryBackgrounds).size() == 0) {
            bq.o(
                    activity.slot2Recycler, 8, activity, R.id.offline_empty_luxury, 0);
        } else {
            bq.o(
                    activity.slot2Recycler, 0, activity, R.id.offline_empty_luxury, 8);
            bq.l(0, activity.slot2Recycler);
            activity.slot2Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(2);
            adapter.items = PhotoPathStore.luxuryBackgrounds;
            adapter.activity = activity;
            try {
                String path;
                if (Global.counter == 1) {
                    path = Global.getLuxurySquareDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getLuxuryPortDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot2Adapter = adapter;
            activity.slot2Recycler.setAdapter(adapter);
            activity.slot2Recycler.invalidate();
            activity.slot2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps for slot 1, fed from AdsConfigStore.indiaBackgrounds and using the slot 1 directories.
     */
    public static void loadList1(Act_Cat_Port_Offline activity) {
        activity.slot1Recycler = activity.findViewById(R.id.offline_list_india);
        if (((ArrayList) AdsConfigStore.indiaBackgrounds).size() == 0) {
            bq.o(
                    activity.slot1Recycler, 8, activity, R.id.offline_empty_india, 0);
        } else {
            bq.o(
                    activity.slot1Recycler, 0, activity, R.id.offline_empty_india, 8);
            bq.l(0, activity.slot1Recycler);
            activity.slot1Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(1);
            adapter.items = AdsConfigStore.indiaBackgrounds;
            adapter.activity = activity;
            try {
                String path;
                if (Global.counter == 1) {
                    path = Global.getIndiaSquareDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getIndiaPortDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot1Adapter = adapter;
            activity.slot1Recycler.setAdapter(adapter);
            activity.slot1Recycler.invalidate();
            activity.slot1Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps for slot 0, fed from d_2.c and using the CityView square or portrait getters.
     */
    public static void loadList0(Act_Cat_Port_Offline activity) {
        activity.slot0Recycler = activity.findViewById(R.id.offline_list_city_view);
        if (((ArrayList) d_2.c).size() == 0) {
            bq.o(
                    activity.slot0Recycler, 8, activity, R.id.offline_empty_city_view, 0);
        } else {
            bq.o(
                    activity.slot0Recycler, 0, activity, R.id.offline_empty_city_view, 8);
            bq.l(0, activity.slot0Recycler);
            activity.slot0Recycler.setItemAnimator(new DefaultItemAnimator());
            OfflineImageAdapter adapter = new OfflineImageAdapter(0);
            adapter.items = d_2.c;
            adapter.activity = activity;
            try {
                String path;
                if (Global.counter == 1) {
                    path = Global.getCityViewSquareDir(activity).getAbsolutePath().toString();
                } else {
                    path = Global.getCityViewPortDir(activity).getAbsolutePath().toString();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (Exception ignored) {
            }
            activity.slot0Adapter = adapter;
            activity.slot0Recycler.setAdapter(adapter);
            activity.slot0Recycler.invalidate();
            activity.slot0Adapter.notifyDataSetChanged();
        }
    }

    /**
     * With Global.ready true, the path goes back under the extra key "path" with RESULT_OK and
     * this activity finishes. Otherwise Activity_Square is started with the same extra, and this
     * activity stays on the back stack because finish is not called. The argument must be
     * non-null, since toString is called on it. The cropped-result branch of onActivityResult
     * repeats both branches, so a change to this routing has to be made in both places.
     */
    public final void returnPath(String imagePath) {
        // booleanValue unboxes Global.ready, which must therefore hold a non-null Boolean when
        // this runs.
        if (Global.ready.booleanValue()) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("path", imagePath.toString());
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            Intent intent = new Intent(Act_Cat_Port_Offline.this, Activity_Square.class);
            intent.putExtra("path", imagePath.toString());
            // The image path travels only in the "path" extra; the data field holds the Uri parsed
            // from the literal "not".
            intent.setData(Uri.parse("not"));
            startActivity(intent);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1008 && resultCode == RESULT_OK && data != null) {
            // Picked image: crop it, 1:1 in square mode, 3:5 otherwise
            final Uri resultUri = data.getData();
            // Every crop targets the same CropImage.jpg in the app cache directory, so each new
            // crop replaces the previous output file.
            File tmpImageFile = new File(this.getCacheDir(), "CropImage.jpg");
            String baseName = Global.appTag;
            Uri dest = Uri.fromFile(tmpImageFile);

            UCrop ucrop = UCrop.of(resultUri, dest);
            if (Global.counter == 1) {
                ucrop.withAspectRatio(1, 1);
                ucrop.withMaxResultSize(1440, 1440);

            } else {
                // Both modes cap the output at 1440 x 1440. With 3:5 the height reaches the cap
                // first, so a large portrait crop comes out at most about 864 x 1440 (1440 * 3 /
                // 5).
                ucrop.withAspectRatio(3, 5);
                ucrop.withMaxResultSize(1440, 1440);

            }

            UCrop.Options op = new UCrop.Options();
            // JPEG output matches the .jpg name of the destination file.
            op.setCompressionFormat(Bitmap.CompressFormat.JPEG);

            ucrop.withOptions(op);

            // UCrop is started from this activity, so its result is delivered back to this
            // onActivityResult.
            ucrop.start(Act_Cat_Port_Offline.this);

        } else if (data != null) {
            // Cropped result: resolve its file path
            Uri resultUri = UCrop.getOutput(data);
            // UCrop.getOutput yields null when the intent carries no crop output; the method then
            // returns without touching imagePath or Global.ready.
            if (resultUri == null) {
                return;
            }
            // Queries the media DATA column for the cropped Uri. When the resolver gives no
            // cursor, the Uri's own path is used, which for the file Uri built in the first pass
            // is the cache file's path.
            Cursor cursor = getContentResolver().query(resultUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);

            if (cursor == null) {
                imagePath = resultUri.getPath();
            } else {
                // Only the first row is read, and the cursor is closed right after the value is
                // taken.
                cursor.moveToFirst();
                int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                imagePath = cursor.getString(idx);
                cursor.close();
            }
            // Same routing as returnPath, but using the imagePath field just set above.
            if (Global.ready.booleanValue()) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("path", imagePath);
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {

                Intent intent = new Intent(Act_Cat_Port_Offline.this, Activity_Square.class);
                intent.putExtra("path", imagePath);
                intent.setData(Uri.parse("not"));
                startActivity(intent);
            }

        }
    }


    @Override
    public final void onBackPressed() {
        if (Global.ready.booleanValue()) {
            Global.ready = Boolean.valueOf(false);
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else {
            startActivity(new Intent(this, Act_First.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.all_categories_port);
        try {
            // permitAll relaxes StrictMode for the calling main thread, so disk or network work
            // done on it is not flagged from here on.
            StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(threadPolicy);

            View linearAdav = findViewById(R.id.offline_lists_layout);

            // The sixteen tasks launched next cover each slot number from 0 to 15 exactly once,
            // though not in numeric order.
            linearAdav.setVisibility(View.VISIBLE);

            // Load every category list in the background
            (new FileListTask(this, 8)).execute();
            (new FileListTask(this, 1)).execute();
            (new FileListTask(this, 9)).execute();
            (new FileListTask(this, 14)).execute();
            (new FileListTask(this, 0)).execute();
            (new FileListTask(this, 2)).execute();
            (new FileListTask(this, 3)).execute();
            (new FileListTask(this, 4)).execute();
            (new FileListTask(this, 5)).execute();
            (new FileListTask(this, 6)).execute();
            (new FileListTask(this, 7)).execute();
            (new FileListTask(this, 10)).execute();
            (new FileListTask(this, 11)).execute();
            (new FileListTask(this, 12)).execute();
            (new FileListTask(this, 13)).execute();
            (new FileListTask(this, 15)).execute();
        } catch (Exception ignored) {
        }
        // This lookup sits outside the try, so the back control is still wired even if showing the
        // list container or starting a task threw and the rest of the try was skipped.
        View imgBackPress = findViewById(R.id.mainbackPressLay);
        imgBackPress.setOnClickListener((new ClickHandler(this, 14)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
