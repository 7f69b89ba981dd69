/*
 * Runs an echo and mirror photo editing screen. onCreate inflates the layout, fills the shared
 * preview and background path lists from a network task or from two local folders, fits a bundled
 * frame drawable to thumbnail size with a mirrored copy, and paints the thumbnail views from those
 * bitmaps. selectBgs shows one layout container for each clicked background or mirror button.
 * onActivityResult decodes a picked photo, previews it and passes it to an asynchronous image
 * segmentation analyzer whose callbacks live in other classes. Static helpers mirror, scale, crop
 * and save bitmaps, while touch events feed a scale detector and drag layoutI through the
 * translation state that resetZoom sets up.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.bq;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.ImageDrawing.EmptyRecyclerView;
import pl.bclogic.pulsator4droid.library.PulsatorLayout;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

import app.listener.MediaScanCallback;

import store.AppListStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import ui.LoadStickersTask;
import app.ui.MediaGridAdapter;
import app.ui.PermissionDialogListener;

import app.gallery.ImageAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.editor.EditorClickListener;
import app.editor.PinchZoomListener;

import tasks.PendingTask;

import app.alvolia.SegmentationCallback;

/**
 * The NewApi suppression covers every method of the class, so lint will not flag calls here that
 * need a higher API level than the minimum.
 */
@SuppressLint("NewApi")
public class PCPE_ACT_41 extends Activity{

	/**
	 * resultBitmap holds the photo decoded in onActivityResult and is the frame given to the
	 * segmentation analyzer; it keeps its value from one pick to the next. This class only reads
	 * cutBitmap and cropBitmap, in saveCutJpeg and saveCutPng, so they must be set before those
	 * helpers run or cropToContent receives null.
	 */
	public Bitmap resultBitmap, cutBitmap, cropBitmap;
	/**
	 * photoView shows the decoded pick, and the size of its parent bounds the decode; frameImage
	 * shows whatever the PhotoFrame intent extra names.
	 */
	public ImageView photoView, frameImage;

	public ProgressDialog loadingDialog;
	/**
	 * imageAdapter and recyclerView are created in setupRecycler. The adapter holds a reference to
	 * the AppListStore.echoPreviews list rather than a copy of it.
	 */
	public ImageAdapter imageAdapter;
	public EmptyRecyclerView recyclerView;

	/**
	 * Shown, and not cancelable, while a picked photo is decoded and segmented; onActivityResult
	 * dismisses it only when decoding gives no bitmap.
	 */
	public ProgressDialog progressDialog;
	public PulsatorLayout pulsator;

	/**
	 * Preferences file named HELP. onCreate reads its Close flag, which defaults to true, to
	 * decide whether the save button stays visible.
	 */
	public SharedPreferences prefs;

	/**
	 * frameBitmap is the full f1 drawable, scaledBitmap is that drawable fitted into thumbWidth by
	 * thumbHeight, and invertedBitmap is the horizontal mirror of scaledBitmap; setThumbnails
	 * needs the last two to be set before it runs.
	 */
	public Bitmap scaledBitmap, invertedBitmap, frameBitmap;

	public AlertDialog.Builder dialogBuilder;

	public LinearLayout bottomBar;

	/**
	 * Containers switched by selectBgs. Of the 32 besides layoutI, onCreate and each selectBgs
	 * case leave exactly one visible. layoutI is separate: it is the view that zoom and drag
	 * transform.
	 */
	public RelativeLayout layoutI, layoutc0, layoutd0,layoute0, layoutf0,layoutg0, layouth0,layouti0, layoutj0,layoutk0,layoutl0, layoutm0,layoutn0, layouto0,layoutp0,layoutq0,layoutr0,layouts0,
			layoutt0,layoutu0,layoutv0,layoutQ,layoutR,layoutS,layoutT,layoutU,layoutV,layoutW,layoutX,layoutY,layoutZ,layouta0,layoutb0;

	/**
	 * Thumbnail views looked up in onCreate and filled in setThumbnails, which calls
	 * setImageBitmap on each of them with no null check, so every lookup must succeed first.
	 */
	public ImageView thumbS0, thumbT0, thumbU0, thumbV0, thumbW0, thumbX0, thumbY0, thumbZ0, thumba1,thumbb1, thumbc1,thumbd1, thumbe1,thumbf1, thumbg1,thumbh1,thumbi1,thumbj1,thumbk1,
			thumbl1,thumbm1,thumbn1,thumbo1,thumbp1,thumbq1,thumbr1,thumbs1,thumbt1,thumbu1,thumbv1,thumbw0, thumbx0, thumby0, thumbz0, thumbA0, thumbB0, thumbC0,thumbD0,thumbE0, thumbF0,thumbG0,
			thumbH0, thumbI0, thumbJ0,thumbK0,thumbL0,thumbM0, thumbN0,thumbO0,thumbP0,thumbQ0,thumbR0,thumbw1,thumbx1,thumby1,thumbz1,thumbA1,thumbB1,thumbC1,thumbD1,thumbE1,thumbF1,thumbG1,
			thumbH1,thumbI1,thumbJ1,thumbK1,thumbL1,thumbM1,thumbN1,thumbO1,thumbP1,thumbQ1,thumbR1,thumbS1,thumbT1,thumbU1,thumbV1,thumbW1,thumbX1,thumbY1,thumbZ1,thumba2,thumbb2,thumbc2,
			thumbd2,thumbe2,thumbf2,thumbg2,thumbh2,thumbi2,thumbj2,thumbk2,thumbl2,thumbm2,thumbn2,thumbo2,thumbp2,thumbq2,thumbr2,thumbs2,thumbt2,thumbu2,thumbv2,thumbw2,thumbx2,thumby2,thumbz2,
			thumbA2,thumbB2,thumbC2,thumbD2,thumbE2,thumbF2,thumbG2,thumbH2,thumbI2,thumbJ2,thumbK2,thumbL2,thumbM2,thumbN2,thumbO2,thumbP2,thumbQ2,thumbR2,thumbS2,thumbT2,thumbU2,thumbV2,thumbW2,
			thumbX2,thumbY2,thumbZ2,thumba3,thumbb3,thumbc3,thumbd3,thumbe3,thumbf3,thumbg3,thumbh3,thumbi3,thumbJ3,thumbk3,thumbl3,thumbm3,thumbn3,thumbo3,thumbp3,thumbq3,thumbr3,thumbs3,thumbt3,
			thumbu3,thumbv3,thumbw3,thumbx3,thumby3,thumbz3;


	/**
	 * Toolbar buttons. onCreate gives each one an EditorClickListener with its own mode number (N
	 * 5, L 2, M 4, O 1, P 3); the pulsator uses mode 0.
	 */
	public ImageButton btnN,btnL,btnM,btnO,btnP;

	public String tempName;
	public String filePath;
	public String imagePath;
	// Path of the last saved JPEG, which the share step opens.
	public String savedPath;
	/**
	 * Fullscreen dialog built by showCutImagesDialog; each call builds a new one and replaces this
	 * reference.
	 */
	public Dialog dialog;

	/**
	 * Segmentation analyzer, obtained again from new settings on every accepted pick.
	 */
	public MLImageSegmentationAnalyzer segmentationAnalyzer;

	/**
	 * Because the field is static, the last picked Uri is shared by all instances of this activity
	 * and outlives any one instance while the process lives; onSaveInstanceState also writes it to
	 * the bundle.
	 */
	public static Uri selectedUri;
	/**
	 * Measured size of photoView's parent, boxed so that null can mean not yet measured.
	 * onActivityResult fills each value once and reuses it, and onSaveInstanceState writes only
	 * the values that are non-null.
	 */
	public Integer photoMaxWidth, photoMaxHeight;

	/**
	 * thumbWidth and thumbHeight are the box that scaleToFit fits the frame into; screenWidth and
	 * screenHeight come from the display metrics in onCreate.
	 */
	public int thumbWidth, thumbHeight, screenWidth, screenHeight;

	public HorizontalScrollView scrollView;
	public TextView titleView;
	public GridView gridView;
	public MediaGridAdapter gridAdapter;
	/**
	 * scaleDetector gets every touch event first in onTouchEvent. lastTouch is the raw screen
	 * point of the latest down while zoomed, and stays null until such a down happens.
	 */
	public ScaleGestureDetector scaleDetector;
	public PointF lastTouch;



	/**
	 * Exactly 1.0 means unzoomed. resetZoom restores it, and onTouchEvent runs its zoomed drag
	 * branch only while it differs from 1.0 and zoomReset is false.
	 */
	public float zoomScale = 1.0f;
	/**
	 * While true, zoomReset blocks the zoomed drag branch. resetZoom clears it, and onTouchEvent
	 * clears it together with pendingTouch on a pointer up when both are set.
	 */
	public boolean zoomReset;
	/**
	 * Offset that applyTranslation copies onto layoutI. It is null until resetZoom creates it, so
	 * resetZoom must run before any drag or applyTranslation call.
	 */
	public PointF translation;
	public boolean pendingTouch;


	/**
	 * The only request code that onActivityResult acts on; results carrying any other code are
	 * ignored in this class.
	 */
	public final int pickRequestCode = 2020;

	/**
	 * Opens a fullscreen, cancelable dialog whose grid lists the absolute paths of the files in
	 * the cut images folder under the public Pictures directory. The adapter is created and filled
	 * only when that folder exists; otherwise the dialog opens with its title over a grid that has
	 * no adapter. An exception while listing is printed, and the dialog still opens with the paths
	 * added before it.
	 */
	public final void showCutImagesDialog() {
		dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		// A transparent window background lets the dialog layout draw its own background instead
		// of the theme's.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.layout_dialog_folder);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);

		titleView = (TextView) dialog.findViewById(R.id.foldersdirectories);
		gridView = (GridView) dialog.findViewById(R.id.folderGrid);
		titleView.setText("Cut Images");

		// Existence is checked on a plain string concatenation, so folderName and name_cut must
		// carry their own path separators for this to name the intended folder.
		File dir1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
				+ getResources().getString(R.string.folderName) + getString(R.string.name_cut));

		if(dir1.exists()) {
			// MediaGridAdapter gets this activity twice, once as context and once as the activity
			// it works with.
			gridAdapter = new MediaGridAdapter(this, this);
			gridView.setAdapter(gridAdapter);
			try {
				File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
						+ getResources().getString(R.string.folderName), getResources().getString(
						R.string.name_cut)
						+ "/");
				// listFiles gives null when the path is not a readable directory, and the
				// exception that follows lands in the catch below. Paths go in through a raw
				// ArrayList cast on the adapter's items with no notify call, which works because
				// the grid is not drawn until dialog.show() runs after the loop.
				for (File file : dir.listFiles()) {
					((ArrayList) gridAdapter.items).add(file.getAbsolutePath());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Shown whether or not the folder existed or listing succeeded.
		dialog.show();
	}

	/**
	 * Binds the horizontal recycler to the shared preview path list. ImageAdapter receives the
	 * AppListStore.echoPreviews list object itself, so later additions to that list appear after a
	 * notify, but a new list later assigned to AppListStore.echoPreviews does not reach this
	 * adapter. It also makes sure the offline folder exists before attaching the adapter.
	 */
	public final void setupRecycler() {
		recyclerView = findViewById(R.id.recyclerview2);
		bq.l(0, recyclerView);
		// The default animator animates item additions, removals and moves in the list.
		recyclerView.setItemAnimator(new DefaultItemAnimator());


		ArrayList<String> paths = AppListStore.echoPreviews;
		imageAdapter = new ImageAdapter(0);
		imageAdapter.imagePaths = paths;
		imageAdapter.activity = PCPE_ACT_41.this;

		// mkdirs runs only when the folder is missing, its result is not checked, and any
		// exception is swallowed so the recycler is still bound.
		try {
			String folderName = Global.getOfflineDir(PCPE_ACT_41.this).getAbsolutePath().toString();
			File file = new File(folderName);
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
		}

		// Attaching the adapter, invalidating and notifying in this order makes the recycler draw
		// the current contents of the path list at once.
		recyclerView.setAdapter(imageAdapter);
		recyclerView.invalidate();
		imageAdapter.notifyDataSetChanged();
	}

	/**
	 * Sets up the whole screen in a fixed order: window flags before setContentView, each view
	 * lookup before any code that uses the view, invertedBitmap before setThumbnails, and layoutI
	 * before resetZoom. Most steps that touch storage or optional views sit in catch blocks that
	 * drop the exception, so a failure there leaves the related fields as they were and startup
	 * continues.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView, so these two
		// calls must stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Every findViewById below depends on this layout, so it must be set before any lookup.
		setContentView(R.layout.act_51);

		// prefs and photoView are assigned in the same try as the folder step, so an exception
		// while creating the offline folder leaves both of them unset.
		try {
			prefs = getSharedPreferences("HELP", MODE_PRIVATE);
			String folderName = Global.getOfflineDir(PCPE_ACT_41.this).getAbsolutePath().toString();
			File file = new File(folderName);
			if (!file.exists()) {
				file.mkdirs();
			}
			photoView = (ImageView) findViewById(R.id.result_view);
		} catch (Exception e) {
		}

		// Starts the pulsing animation on the pulsator view as soon as the layout is inflated.
		try {
			pulsator = (PulsatorLayout) findViewById(R.id.pulsator);
			pulsator.start();
		} catch (Exception e) {
		}

		// A tap on the pulsator goes to EditorClickListener mode 0.
		pulsator.setOnClickListener(new EditorClickListener(this, 0));

		// With a connection, StrictMode is loosened and LoadStickersTask with code 11 is started;
		// this method does not call setupRecycler on that branch. Without a connection, the path
		// lists are rebuilt from local folders and setupRecycler binds them.
		try {
			if (Global.isNetworkAvailable(getApplicationContext())) {
				// permitAll lifts every StrictMode thread check, including network and disk
				// access, for the main thread from here on, not only for the task started below.
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
				// execute starts the task and returns without waiting, so onCreate continues
				// before the task has finished.
				new LoadStickersTask(this, 11).execute();
			} else {
				// Both lists are replaced with new empty lists, and each file path is appended to
				// both in the same order, so on this branch index i in echoPreviews and
				// echoBackgrounds names the same file. Land background files come first, then
				// offline files.
				try {
					AppListStore.echoPreviews = new ArrayList<>();
					AppListStore.echoBackgrounds = new ArrayList<>();
					String folderName = Global.getLandBgDir(PCPE_ACT_41.this) + "/";
					File dir = new File(folderName);
					// listFiles gives null for a missing or unreadable folder; the exception that
					// follows ends this block silently with the lists left empty, and the second
					// block still runs. Order follows listFiles, which does not promise any
					// sorting.
					for (File file : dir.listFiles()) {
						AppListStore.echoPreviews.add(file.getAbsolutePath());
						AppListStore.echoBackgrounds.add(file.getAbsolutePath().toString());
					}
				} catch (Exception e) {
				}
				// setupRecycler sits inside this try, so if listing the offline folder fails the
				// recycler is not bound, even when the first folder added paths.
				try {
					String folderName = Global.getOfflineDir(PCPE_ACT_41.this) + "/";
					File dir1 = new File(folderName);
					for (File file : dir1.listFiles()) {
						AppListStore.echoPreviews.add(file.getAbsolutePath());
						AppListStore.echoBackgrounds.add(file.getAbsolutePath().toString());
					}
					setupRecycler();
				} catch (Exception e) {
				}

				// The toast shows on every start without a connection, whether or not local files
				// were found.
				Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();

			}
		} catch (Exception e) {
		}


		// The thumbnail box is the screen width minus 76dp of horizontal padding: its width is a
		// quarter and its height a sixth of what remains, truncated to int. On a 1080 px wide
		// screen at density 2.75 the padding is 209 px, leaving 871, so thumbWidth is 217 and
		// thumbHeight 145.
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		float dp = getResources().getDisplayMetrics().density;
		float totalHorizontalPadding = 76 * dp;


		float availableWidth = screenWidth - totalHorizontalPadding;
		thumbWidth = (int)(availableWidth / 4);
		thumbHeight = (int)(availableWidth / 6);

		// D_width and D_height are used only by the log line below.
		final float D_width = screenWidth;
		final float D_height = screenHeight;


		final PCPE_view_for_zoom mainView = new PCPE_view_for_zoom(this);


		System.out.println("$$$$$$  D_width "+D_width+" $$$ D_height "+ D_height);

		scrollView = findViewById(R.id.horizontalThumbs);
		scrollView.setVisibility(View.INVISIBLE);


		// All 32 switchable containers must be found before the visibility block below, which
		// calls setVisibility on each one with no null check.
		layoutc0 = (RelativeLayout) findViewById(R.id.layoutC0);
		layoutd0 = (RelativeLayout) findViewById(R.id.layoutD0);
		layoute0 = (RelativeLayout) findViewById(R.id.layoutE0);
		layoutf0 = (RelativeLayout) findViewById(R.id.layoutF0);
		layoutg0 = (RelativeLayout) findViewById(R.id.layoutG0);
		layouth0 = (RelativeLayout) findViewById(R.id.layoutH0);
		layouti0 = (RelativeLayout) findViewById(R.id.layoutI0);
		layoutj0 = (RelativeLayout) findViewById(R.id.layoutJ0);
		layoutk0 = (RelativeLayout) findViewById(R.id.layoutK0);





		layoutq0 = (RelativeLayout) findViewById(R.id.layoutq0);
		layoutr0 = (RelativeLayout) findViewById(R.id.layoutr0);
		layouts0 = (RelativeLayout) findViewById(R.id.layouts0);
		layoutt0 = (RelativeLayout) findViewById(R.id.layoutt0);
		layoutu0 = (RelativeLayout) findViewById(R.id.layoutu0);
		layoutv0 = (RelativeLayout) findViewById(R.id.layoutv0);

		layoutl0 = (RelativeLayout) findViewById(R.id.layoutl0);
		layoutm0 = (RelativeLayout) findViewById(R.id.layoutm0);
		layoutn0 = (RelativeLayout) findViewById(R.id.layoutn0);
		layouto0 = (RelativeLayout) findViewById(R.id.layouto0);
		layoutp0= (RelativeLayout) findViewById(R.id.layoutp0);
		layoutQ = (RelativeLayout) findViewById(R.id.layoutQ);
		layoutR = (RelativeLayout) findViewById(R.id.layoutR);
		layoutS = (RelativeLayout) findViewById(R.id.layoutS);
		layoutT = (RelativeLayout) findViewById(R.id.layoutT);
		layoutU = (RelativeLayout) findViewById(R.id.layoutU);
		layoutV = (RelativeLayout) findViewById(R.id.layoutV);
		layoutW = (RelativeLayout) findViewById(R.id.layoutW);
		layoutX = (RelativeLayout) findViewById(R.id.layoutX);
		layoutY = (RelativeLayout) findViewById(R.id.layoutY);
		layoutZ = (RelativeLayout) findViewById(R.id.layoutZ);
		layouta0 = (RelativeLayout) findViewById(R.id.layouta0);
		layoutb0 = (RelativeLayout) findViewById(R.id.layoutb0);

		// Initial state: every container hidden except layoutl0, the same state that the
		// bg_frame_01 case of selectBgs produces.
		layoutQ.setVisibility(View.INVISIBLE);
		layoutR.setVisibility(View.INVISIBLE);
		layoutS.setVisibility(View.INVISIBLE);
		layoutT.setVisibility(View.INVISIBLE);
		layoutU.setVisibility(View.INVISIBLE);
		layoutV.setVisibility(View.INVISIBLE);
		layoutW.setVisibility(View.INVISIBLE);
		layoutX.setVisibility(View.INVISIBLE);
		layoutY.setVisibility(View.INVISIBLE);
		layoutZ.setVisibility(View.INVISIBLE);
		layouta0.setVisibility(View.INVISIBLE);
		layoutb0.setVisibility(View.INVISIBLE);
		layoutc0.setVisibility(View.INVISIBLE);
		layoutd0.setVisibility(View.INVISIBLE);
		layoute0.setVisibility(View.INVISIBLE);
		layoutf0.setVisibility(View.INVISIBLE);
		layoutg0.setVisibility(View.INVISIBLE);
		layouth0.setVisibility(View.INVISIBLE);
		layouti0.setVisibility(View.INVISIBLE);
		layoutj0.setVisibility(View.INVISIBLE);
		layoutk0.setVisibility(View.INVISIBLE);
		layoutq0.setVisibility(View.INVISIBLE);
		layoutr0.setVisibility(View.INVISIBLE);
		layouts0.setVisibility(View.INVISIBLE);
		layoutt0.setVisibility(View.INVISIBLE);
		layoutu0.setVisibility(View.INVISIBLE);
		layoutv0.setVisibility(View.INVISIBLE);
		layoutl0.setVisibility(View.VISIBLE);
		layoutm0.setVisibility(View.INVISIBLE);
		layoutn0.setVisibility(View.INVISIBLE);
		layouto0.setVisibility(View.INVISIBLE);
		layoutp0.setVisibility(View.INVISIBLE);

		// Glide loads whatever the PhotoFrame extra names, with automatic disk caching and the
		// memory cache skipped, so each load comes from the disk cache or the source rather than
		// from memory.
		frameImage = (ImageView) findViewById(R.id.img_fram_view);
		Glide.with(getApplicationContext()).load(getIntent().getStringExtra("PhotoFrame")).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).into(frameImage);

		// Each thumbnail view must be found here before setThumbnails runs near the end of
		// onCreate.
		thumbS0 = (ImageView) findViewById(R.id.thumbS0);
		thumbT0 = (ImageView) findViewById(R.id.thumbT0);
		thumbU0 = (ImageView) findViewById(R.id.thumbU0);
		thumbV0 = (ImageView) findViewById(R.id.thumbV0);
		thumbW0 = (ImageView) findViewById(R.id.thumbW0);
		thumbX0 = (ImageView) findViewById(R.id.thumbX0);
		thumbY0 = (ImageView) findViewById(R.id.thumbY0);
		thumbZ0 = (ImageView) findViewById(R.id.thumbZ0);
		thumba1 = (ImageView) findViewById(R.id.thumba1);
		thumbb1 = (ImageView) findViewById(R.id.thumbb1);
		thumbc1 = (ImageView) findViewById(R.id.thumbc1);
		thumbd1 = (ImageView) findViewById(R.id.thumbd1);
		thumbe1 = (ImageView) findViewById(R.id.thumbe1);
		thumbf1 = (ImageView) findViewById(R.id.thumbf1);
		thumbg1 = (ImageView) findViewById(R.id.thumbg1);
		thumbh1 = (ImageView) findViewById(R.id.thumbh1);
		thumbi1 = (ImageView) findViewById(R.id.thumbi1);
		thumbj1 = (ImageView) findViewById(R.id.thumbj1);
		thumbk1 = (ImageView) findViewById(R.id.thumbk1);
		thumbl1 = (ImageView) findViewById(R.id.thumbl1);
		thumbm1 = (ImageView) findViewById(R.id.thumbm1);
		thumbn1 = (ImageView) findViewById(R.id.thumbn1);
		thumbo1 = (ImageView) findViewById(R.id.thumbo1);
		thumbp1 = (ImageView) findViewById(R.id.thumbp1);
		thumbq1 = (ImageView) findViewById(R.id.thumbq1);
		thumbr1 = (ImageView) findViewById(R.id.thumbr1);
		thumbs1 = (ImageView) findViewById(R.id.thumbs1);
		thumbt1 = (ImageView) findViewById(R.id.thumbt1);
		thumbu1 = (ImageView) findViewById(R.id.thumbu1);
		thumbv1 = (ImageView) findViewById(R.id.thumbv1);
		thumbw0 = (ImageView) findViewById(R.id.thumbw0);
		thumbx0 = (ImageView) findViewById(R.id.thumbx0);
		thumby0 = (ImageView) findViewById(R.id.thumby0);
		thumbz0 = (ImageView) findViewById(R.id.thumbz0);
		thumbA0 = (ImageView) findViewById(R.id.thumbA0);
		thumbB0 = (ImageView) findViewById(R.id.thumbB0);
		thumbC0 = (ImageView) findViewById(R.id.thumbC0);
		thumbD0 = (ImageView) findViewById(R.id.thumbD0);
		thumbE0 = (ImageView) findViewById(R.id.thumbE0);
		thumbF0 = (ImageView) findViewById(R.id.thumbF0);
		thumbG0 = (ImageView) findViewById(R.id.thumbG0);
		thumbH0 = (ImageView) findViewById(R.id.thumbH0);
		thumbI0 = (ImageView) findViewById(R.id.thumbI0);
		thumbJ0 = (ImageView) findViewById(R.id.thumbJ0);
		thumbK0 = (ImageView) findViewById(R.id.thumbK0);
		thumbL0 = (ImageView) findViewById(R.id.thumbL0);
		thumbM0 = (ImageView) findViewById(R.id.thumbM0);
		thumbN0 = (ImageView) findViewById(R.id.thumbN0);
		thumbO0 = (ImageView) findViewById(R.id.thumbO0);
		thumbP0 = (ImageView) findViewById(R.id.thumbP0);
		thumbQ0 = (ImageView) findViewById(R.id.thumbQ0);
		thumbR0 = (ImageView) findViewById(R.id.thumbR0);
		thumbw1 = (ImageView) findViewById(R.id.thumbw1);
		thumbx1 = (ImageView) findViewById(R.id.thumbx1);
		thumby1 = (ImageView) findViewById(R.id.thumby1);
		thumbz1 = (ImageView) findViewById(R.id.thumbz1);
		thumbA1 = (ImageView) findViewById(R.id.thumbA1);
		thumbB1 = (ImageView) findViewById(R.id.thumbB1);
		thumbC1 = (ImageView) findViewById(R.id.thumbC1);
		thumbD1 = (ImageView) findViewById(R.id.thumbD1);
		thumbE1 = (ImageView) findViewById(R.id.thumbE1);
		thumbF1 = (ImageView) findViewById(R.id.thumbF1);
		thumbG1 = (ImageView) findViewById(R.id.thumbG1);
		thumbH1 = (ImageView) findViewById(R.id.thumbH1);
		thumbI1 = (ImageView) findViewById(R.id.thumbI1);
		thumbJ1 = (ImageView) findViewById(R.id.thumbJ1);
		thumbK1 = (ImageView) findViewById(R.id.thumbK1);
		thumbL1 = (ImageView) findViewById(R.id.thumbL1);
		thumbM1 = (ImageView) findViewById(R.id.thumbM1);
		thumbN1 = (ImageView) findViewById(R.id.thumbN1);
		thumbO1 = (ImageView) findViewById(R.id.thumbO1);
		thumbP1 = (ImageView) findViewById(R.id.thumbP1);
		thumbQ1 = (ImageView) findViewById(R.id.thumbQ1);
		thumbR1 = (ImageView) findViewById(R.id.thumbR1);
		thumbS1 = (ImageView) findViewById(R.id.thumbS1);
		thumbT1 = (ImageView) findViewById(R.id.thumbT1);
		thumbU1 = (ImageView) findViewById(R.id.thumbU1);
		thumbV1 = (ImageView) findViewById(R.id.thumbV1);
		thumbW1 = (ImageView) findViewById(R.id.thumbW1);
		thumbX1 = (ImageView) findViewById(R.id.thumbX1);
		thumbY1 = (ImageView) findViewById(R.id.thumbY1);
		thumbZ1 = (ImageView) findViewById(R.id.thumbZ1);
		thumba2 = (ImageView) findViewById(R.id.thumba2);
		thumbb2 = (ImageView) findViewById(R.id.thumbb2);
		thumbc2 = (ImageView) findViewById(R.id.thumbc2);
		thumbd2 = (ImageView) findViewById(R.id.thumbd2);
		thumbe2 = (ImageView) findViewById(R.id.thumbe2);
		thumbf2 = (ImageView) findViewById(R.id.thumbf2);
		thumbg2 = (ImageView) findViewById(R.id.thumbg2);
		thumbh2 = (ImageView) findViewById(R.id.thumbh2);
		thumbi2 = (ImageView) findViewById(R.id.thumbi2);
		thumbj2 = (ImageView) findViewById(R.id.thumbj2);
		thumbk2 = (ImageView) findViewById(R.id.thumbk2);
		thumbl2 = (ImageView) findViewById(R.id.thumbl2);
		thumbm2 = (ImageView) findViewById(R.id.thumbm2);
		thumbn2 = (ImageView) findViewById(R.id.thumbn2);
		thumbo2 = (ImageView) findViewById(R.id.thumbo2);
		thumbp2 = (ImageView) findViewById(R.id.thumbp2);
		thumbq2 = (ImageView) findViewById(R.id.thumbq2);
		thumbr2 = (ImageView) findViewById(R.id.thumbr2);
		thumbs2 = (ImageView) findViewById(R.id.thumbs2);
		thumbt2 = (ImageView) findViewById(R.id.thumbt2);
		thumbu2 = (ImageView) findViewById(R.id.thumbu2);
		thumbv2 = (ImageView) findViewById(R.id.thumbv2);
		thumbw2 = (ImageView) findViewById(R.id.thumbw2);
		thumbx2 = (ImageView) findViewById(R.id.thumbx2);
		thumby2 = (ImageView) findViewById(R.id.thumby2);
		thumbz2 = (ImageView) findViewById(R.id.thumbz2);
		thumbA2 = (ImageView) findViewById(R.id.thumbA2);
		thumbB2 = (ImageView) findViewById(R.id.thumbB2);
		thumbC2 = (ImageView) findViewById(R.id.thumbC2);
		thumbD2 = (ImageView) findViewById(R.id.thumbD2);
		thumbE2 = (ImageView) findViewById(R.id.thumbE2);
		thumbF2 = (ImageView) findViewById(R.id.thumbF2);
		thumbG2 = (ImageView) findViewById(R.id.thumbG2);
		thumbH2 = (ImageView) findViewById(R.id.thumbH2);
		thumbI2 = (ImageView) findViewById(R.id.thumbI2);
		thumbJ2 = (ImageView) findViewById(R.id.thumbJ2);
		thumbK2 = (ImageView) findViewById(R.id.thumbK2);
		thumbL2 = (ImageView) findViewById(R.id.thumbL2);
		thumbM2 = (ImageView) findViewById(R.id.thumbM2);
		thumbN2 = (ImageView) findViewById(R.id.thumbN2);
		thumbO2 = (ImageView) findViewById(R.id.thumbO2);
		thumbP2 = (ImageView) findViewById(R.id.thumbP2);
		thumbQ2 = (ImageView) findViewById(R.id.thumbQ2);
		thumbR2 = (ImageView) findViewById(R.id.thumbR2);
		thumbS2 = (ImageView) findViewById(R.id.thumbS2);
		thumbT2 = (ImageView) findViewById(R.id.thumbT2);
		thumbU2 = (ImageView) findViewById(R.id.thumbU2);
		thumbV2 = (ImageView) findViewById(R.id.thumbV2);
		thumbW2 = (ImageView) findViewById(R.id.thumbW2);
		thumbX2 = (ImageView) findViewById(R.id.thumbX2);
		thumbY2 = (ImageView) findViewById(R.id.thumbY2);
		thumbZ2 = (ImageView) findViewById(R.id.thumbZ2);
		thumba3 = (ImageView) findViewById(R.id.thumba3);
		thumbb3 = (ImageView) findViewById(R.id.thumbb3);
		thumbc3 = (ImageView) findViewById(R.id.thumbc3);
		thumbd3 = (ImageView) findViewById(R.id.thumbd3);
		thumbe3 = (ImageView) findViewById(R.id.thumbe3);
		thumbf3 = (ImageView) findViewById(R.id.thumbf3);
		thumbg3 = (ImageView) findViewById(R.id.thumbg3);
		thumbh3 = (ImageView) findViewById(R.id.thumbh3);
		thumbi3 = (ImageView) findViewById(R.id.thumbi3);
		thumbJ3 = (ImageView) findViewById(R.id.thumbJ3);
		thumbk3 = (ImageView) findViewById(R.id.thumbk3);
		thumbl3 = (ImageView) findViewById(R.id.thumbl3);
		thumbm3 = (ImageView) findViewById(R.id.thumbm3);
		thumbn3 = (ImageView) findViewById(R.id.thumbn3);
		thumbo3 = (ImageView) findViewById(R.id.thumbo3);
		thumbp3 = (ImageView) findViewById(R.id.thumbp3);
		thumbq3 = (ImageView) findViewById(R.id.thumbq3);
		thumbr3 = (ImageView) findViewById(R.id.thumbr3);
		thumbs3 = (ImageView) findViewById(R.id.thumbs3);
		thumbt3 = (ImageView) findViewById(R.id.thumbt3);
		thumbu3 = (ImageView) findViewById(R.id.thumbu3);
		thumbv3 = (ImageView) findViewById(R.id.thumbv3);
		thumbw3 = (ImageView) findViewById(R.id.thumbw3);
		thumbx3 = (ImageView) findViewById(R.id.thumbx3);
		thumby3 = (ImageView) findViewById(R.id.thumby3);
		thumbz3 = (ImageView) findViewById(R.id.thumbz3);

		bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
		bottomBar.setVisibility(View.INVISIBLE);

		int widthPixels = getResources().getDisplayMetrics().widthPixels;

		// The f1 drawable is decoded and then fitted into the thumbnail box with its aspect ratio
		// kept. For a 1000 by 500 source and a 217 by 145 box, the width ratio 0.217 is smaller
		// than the height ratio 0.29, so the result is 217 by 108.
		frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f1);
// Scale frame to fit thumbnail size
		scaledBitmap = scaleToFit(frameBitmap, thumbWidth, thumbHeight);

// Save as PNG if not null
		if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
			// The Temp folder sits directly under the public Pictures directory; java.io.File
			// collapses the doubled slash in the string. Every start writes to the same abc.png
			// and replaces the previous one.
			File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "//Temp");
			if (!dir.exists()) dir.mkdirs();

			File imageToSave = new File(dir, "abc.png");
			FileOutputStream out = null;
			try {
				// If the file cannot be opened the exception is dropped and nothing is written.
				// PNG is lossless, so the quality argument of 100 has no effect on it.
				out = new FileOutputStream(imageToSave);
			} catch (FileNotFoundException e) {
			}
			if (out != null) {
				scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}

		btnN = (ImageButton) findViewById(R.id.btnN);
		btnL = (ImageButton) findViewById(R.id.btnL);
		btnP = (ImageButton) findViewById(R.id.btnP);
		btnM = (ImageButton) findViewById(R.id.btnM);
		btnO = (ImageButton) findViewById(R.id.btnO);
		// layoutI is the container that resetZoom, applyTranslation and onTouchEvent transform, so
		// it must be found before resetZoom at the end of this method.
		layoutI = (RelativeLayout) findViewById(R.id.layoutI);

		// The save button opens PermissionDialogListener mode 5. A missing Close key counts as
		// true, so the button stays visible unless the preference is explicitly false.
		ImageButton click = (ImageButton) findViewById(R.id.btn_fram_save);
		click.setOnClickListener(new PermissionDialogListener(this, click, 5));
		if (prefs.getBoolean("Close", true) == false){
			click.setVisibility(View.INVISIBLE);
		}

		// invertedBitmap must exist before setThumbnails, which puts it on several thumbnails;
		// mirrorBitmap needs scaledBitmap to be non-null.
		invertedBitmap = mirrorBitmap(scaledBitmap);


		// setThumbnails also needs a non-null scaledBitmap, since it copies it to make the tinted
		// versions.
		setThumbnails();


		btnN.setOnClickListener(new EditorClickListener(this, 5));
		btnL.setOnClickListener(new EditorClickListener(this, 2));
		btnM.setOnClickListener(new EditorClickListener(this, 4));
		btnO.setOnClickListener(new EditorClickListener(this, 1));
		btnP.setOnClickListener(new EditorClickListener(this, 3));


		// ==== Pinch to Zoom ====
		scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener(this));

		// resetZoom runs last because it needs layoutI and creates the translation point that
		// onTouchEvent and applyTranslation read.
		resetZoom();
	}

	/**
	 * Shows the container that matches the clicked view's id and hides all 31 others, including
	 * those the other button group controls. The twenty bg_frame ids map to c0 through v0, and the
	 * twelve bg_mirror ids map to Q through Z, a0 and b0, one container each. An id with no case
	 * changes nothing. A new case must set its own container visible and every other one hidden,
	 * and every existing case must also hide the new container, or two can show at once.
	 */
	public void selectBgs(View view) {
		switch (view.getId()) {

			// bg_frame_01 brings back layoutl0, the startup state set in onCreate.
			case R.id.bg_frame_01:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.VISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			// Frame ids do not follow the container letters in order: 02 to 06 show g0 to k0, 07
			// to 10 show q0 to t0, 11 shows m0, 12 u0, 13 v0, 14 n0, 15 o0, 16 p0, and 17 to 20
			// show c0 to f0.
			case R.id.bg_frame_02:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.VISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_03:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.VISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_04:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.VISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_05:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.VISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_06:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.VISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_07:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.VISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_08:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.VISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_09:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.VISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_10:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.VISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_11:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.VISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_12:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.VISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_13:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.VISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_14:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.VISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_15:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.VISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_16:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.VISIBLE);
				break;
			case R.id.bg_frame_17:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.VISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_18:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.VISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_19:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.VISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_frame_20:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.VISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			// This case lists the frame containers first, unlike the other cases, but the order of
			// calls within a case does not matter, because each view keeps only the last
			// visibility set on it.
			case R.id.bg_mirror_01:
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				layoutQ.setVisibility(View.VISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				break;
			// Mirror ids skip around too: 01 shows Q, 02 shows Z, 03 a0, 04 b0, and 05 to 12 show
			// R to Y in order.
			case R.id.bg_mirror_02:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.VISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_03:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.VISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_04:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.VISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_05:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.VISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_06:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.VISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_07:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.VISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_08:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.VISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_09:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.VISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_10:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.VISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_11:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.VISIBLE);
				layoutY.setVisibility(View.INVISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
			case R.id.bg_mirror_12:
				layoutQ.setVisibility(View.INVISIBLE);
				layoutR.setVisibility(View.INVISIBLE);
				layoutS.setVisibility(View.INVISIBLE);
				layoutT.setVisibility(View.INVISIBLE);
				layoutU.setVisibility(View.INVISIBLE);
				layoutV.setVisibility(View.INVISIBLE);
				layoutW.setVisibility(View.INVISIBLE);
				layoutX.setVisibility(View.INVISIBLE);
				layoutY.setVisibility(View.VISIBLE);
				layoutZ.setVisibility(View.INVISIBLE);
				layouta0.setVisibility(View.INVISIBLE);
				layoutb0.setVisibility(View.INVISIBLE);
				layoutc0.setVisibility(View.INVISIBLE);
				layoutd0.setVisibility(View.INVISIBLE);
				layoute0.setVisibility(View.INVISIBLE);
				layoutf0.setVisibility(View.INVISIBLE);
				layoutg0.setVisibility(View.INVISIBLE);
				layouth0.setVisibility(View.INVISIBLE);
				layouti0.setVisibility(View.INVISIBLE);
				layoutj0.setVisibility(View.INVISIBLE);
				layoutk0.setVisibility(View.INVISIBLE);
				layoutq0.setVisibility(View.INVISIBLE);
				layoutr0.setVisibility(View.INVISIBLE);
				layouts0.setVisibility(View.INVISIBLE);
				layoutt0.setVisibility(View.INVISIBLE);
				layoutu0.setVisibility(View.INVISIBLE);
				layoutv0.setVisibility(View.INVISIBLE);
				layoutl0.setVisibility(View.INVISIBLE);
				layoutm0.setVisibility(View.INVISIBLE);
				layoutn0.setVisibility(View.INVISIBLE);
				layouto0.setVisibility(View.INVISIBLE);
				layoutp0.setVisibility(View.INVISIBLE);
				break;
		}
	}

	/**
	 * Fills the thumbnail views from the fitted frame, its mirrored copy or two tinted copies,
	 * then fades chosen thumbnails with image alpha. Most views share the one scaledBitmap
	 * instance, so drawing into it later would change all of them at once; the tinted bitmaps are
	 * separate copies. It needs scaledBitmap and invertedBitmap to be non-null and every thumbnail
	 * view to be found. Each call makes new tinted copies.
	 */
	public final void setThumbnails() {
		// S0 through R0 all start on the plain frame; four of them are given tinted copies further
		// down.
		thumbS0.setImageBitmap(scaledBitmap);
		thumbT0.setImageBitmap(scaledBitmap);
		thumbU0.setImageBitmap(scaledBitmap);
		thumbV0.setImageBitmap(scaledBitmap);
		thumbW0.setImageBitmap(scaledBitmap);
		thumbX0.setImageBitmap(scaledBitmap);
		thumbY0.setImageBitmap(scaledBitmap);
		thumbZ0.setImageBitmap(scaledBitmap);
		thumba1.setImageBitmap(scaledBitmap);
		thumbb1.setImageBitmap(scaledBitmap);
		thumbc1.setImageBitmap(scaledBitmap);
		thumbd1.setImageBitmap(scaledBitmap);
		thumbe1.setImageBitmap(scaledBitmap);
		thumbf1.setImageBitmap(scaledBitmap);
		thumbg1.setImageBitmap(scaledBitmap);
		thumbh1.setImageBitmap(scaledBitmap);
		thumbi1.setImageBitmap(scaledBitmap);
		thumbj1.setImageBitmap(scaledBitmap);
		thumbk1.setImageBitmap(scaledBitmap);
		thumbl1.setImageBitmap(scaledBitmap);
		thumbm1.setImageBitmap(scaledBitmap);
		thumbn1.setImageBitmap(scaledBitmap);
		thumbo1.setImageBitmap(scaledBitmap);
		thumbp1.setImageBitmap(scaledBitmap);
		thumbq1.setImageBitmap(scaledBitmap);
		thumbr1.setImageBitmap(scaledBitmap);
		thumbs1.setImageBitmap(scaledBitmap);
		thumbt1.setImageBitmap(scaledBitmap);
		thumbu1.setImageBitmap(scaledBitmap);
		thumbv1.setImageBitmap(scaledBitmap);
		thumbw0.setImageBitmap(scaledBitmap);
		thumbx0.setImageBitmap(scaledBitmap);
		thumby0.setImageBitmap(scaledBitmap);
		thumbz0.setImageBitmap(scaledBitmap);
		thumbA0.setImageBitmap(scaledBitmap);
		thumbB0.setImageBitmap(scaledBitmap);
		thumbC0.setImageBitmap(scaledBitmap);
		thumbD0.setImageBitmap(scaledBitmap);
		thumbE0.setImageBitmap(scaledBitmap);
		thumbF0.setImageBitmap(scaledBitmap);
		thumbG0.setImageBitmap(scaledBitmap);
		thumbH0.setImageBitmap(scaledBitmap);
		thumbI0.setImageBitmap(scaledBitmap);
		thumbJ0.setImageBitmap(scaledBitmap);
		thumbK0.setImageBitmap(scaledBitmap);
		thumbL0.setImageBitmap(scaledBitmap);
		thumbM0.setImageBitmap(scaledBitmap);
		thumbN0.setImageBitmap(scaledBitmap);
		thumbO0.setImageBitmap(scaledBitmap);
		thumbP0.setImageBitmap(scaledBitmap);
		thumbQ0.setImageBitmap(scaledBitmap);
		thumbR0.setImageBitmap(scaledBitmap);

		// LightingColorFilter multiplies each channel by the matching channel of the first colour
		// over 255 and then adds the second colour's channel; the add value 1 is 0x000001, so only
		// blue gains 1. A white pixel becomes red 79, green 195, blue 248 under the blue filter,
		// and 255, 167, 39 under the orange one. Alpha is not changed.
		int blue = Color.parseColor("#4FC3F7");   // Light Blue
		int orange = Color.parseColor("#FFA726");
		// A Canvas can only wrap a mutable bitmap, hence copy with true. The copy is then drawn
		// onto itself through the filtered paint with the default source-over blending.
		Bitmap blueBitmap = scaledBitmap.copy(scaledBitmap.getConfig(), true);
		Paint paint = new Paint();
		paint.setColorFilter(new LightingColorFilter(blue, 1));
		Canvas canvas = new Canvas(blueBitmap);
		canvas.drawBitmap(blueBitmap, 0, 0, paint);

		// The orange copy is made from scaledBitmap, not from the blue copy, so the two tints do
		// not combine.
		Bitmap orangeBitmap = scaledBitmap.copy(scaledBitmap.getConfig(), true);
		Paint paint3 = new Paint();
		paint3.setColorFilter(new LightingColorFilter(orange, 1));
		Canvas canvas3 = new Canvas(orangeBitmap);
		canvas3.drawBitmap(orangeBitmap, 0, 0, paint3);


		// Only z0 and A0 get the blue copy and only B0 and C0 the orange one. These calls must
		// come after the block above, or the plain frame set there would replace them.
		thumbz0.setImageBitmap(blueBitmap);
		thumbA0.setImageBitmap(blueBitmap);
		thumbB0.setImageBitmap(orangeBitmap);
		thumbC0.setImageBitmap(orangeBitmap);

		thumbw1.setImageBitmap(scaledBitmap);
		thumbx1.setImageBitmap(scaledBitmap);
		thumby1.setImageBitmap(scaledBitmap);
		thumbz1.setImageBitmap(scaledBitmap);
		thumbA1.setImageBitmap(scaledBitmap);
		thumbB1.setImageBitmap(scaledBitmap);
		thumbC1.setImageBitmap(scaledBitmap);
		thumbD1.setImageBitmap(scaledBitmap);
		thumbE1.setImageBitmap(scaledBitmap);
		thumbF1.setImageBitmap(scaledBitmap);
		thumbG1.setImageBitmap(scaledBitmap);
		thumbH1.setImageBitmap(scaledBitmap);
		thumbI1.setImageBitmap(scaledBitmap);
		thumbJ1.setImageBitmap(scaledBitmap);
		thumbK1.setImageBitmap(scaledBitmap);
		thumbL1.setImageBitmap(scaledBitmap);
		thumbM1.setImageBitmap(scaledBitmap);
		thumbN1.setImageBitmap(scaledBitmap);
		thumbO1.setImageBitmap(scaledBitmap);
		thumbP1.setImageBitmap(scaledBitmap);
		thumbQ1.setImageBitmap(scaledBitmap);
		thumbR1.setImageBitmap(scaledBitmap);
		thumbS1.setImageBitmap(scaledBitmap);
		thumbT1.setImageBitmap(scaledBitmap);
		thumbU1.setImageBitmap(scaledBitmap);
		thumbV1.setImageBitmap(scaledBitmap);
		thumbW1.setImageBitmap(scaledBitmap);
		thumbX1.setImageBitmap(scaledBitmap);
		thumbY1.setImageBitmap(scaledBitmap);
		thumbZ1.setImageBitmap(scaledBitmap);
		thumba2.setImageBitmap(scaledBitmap);
		thumbb2.setImageBitmap(scaledBitmap);
		thumbc2.setImageBitmap(scaledBitmap);
		thumbd2.setImageBitmap(scaledBitmap);
		thumbe2.setImageBitmap(scaledBitmap);
		thumbf2.setImageBitmap(scaledBitmap);
		thumbg2.setImageBitmap(scaledBitmap);
		thumbh2.setImageBitmap(scaledBitmap);
		thumbi2.setImageBitmap(scaledBitmap);
		thumbj2.setImageBitmap(scaledBitmap);
		thumbk2.setImageBitmap(scaledBitmap);
		thumbl2.setImageBitmap(scaledBitmap);
		thumbm2.setImageBitmap(scaledBitmap);
		thumbn2.setImageBitmap(scaledBitmap);
		thumbo2.setImageBitmap(scaledBitmap);
		thumbp2.setImageBitmap(scaledBitmap);
		thumbq2.setImageBitmap(scaledBitmap);
		thumbr2.setImageBitmap(scaledBitmap);
		thumbs2.setImageBitmap(scaledBitmap);
		thumbt2.setImageBitmap(scaledBitmap);
		thumbu2.setImageBitmap(scaledBitmap);
		thumbv2.setImageBitmap(scaledBitmap);
		thumbw2.setImageBitmap(scaledBitmap);
		thumbx2.setImageBitmap(scaledBitmap);
		thumby2.setImageBitmap(scaledBitmap);
		thumbz2.setImageBitmap(scaledBitmap);
		thumbA2.setImageBitmap(scaledBitmap);
		thumbB2.setImageBitmap(scaledBitmap);
		thumbC2.setImageBitmap(scaledBitmap);
		thumbD2.setImageBitmap(scaledBitmap);
		thumbE2.setImageBitmap(scaledBitmap);
		thumbF2.setImageBitmap(scaledBitmap);
		thumbG2.setImageBitmap(scaledBitmap);
		thumbH2.setImageBitmap(scaledBitmap);
		thumbI2.setImageBitmap(scaledBitmap);
		thumbJ2.setImageBitmap(scaledBitmap);
		thumbK2.setImageBitmap(scaledBitmap);
		thumbL2.setImageBitmap(scaledBitmap);
		thumbM2.setImageBitmap(scaledBitmap);
		thumbN2.setImageBitmap(scaledBitmap);
		thumbO2.setImageBitmap(scaledBitmap);
		thumbP2.setImageBitmap(scaledBitmap);
		thumbQ2.setImageBitmap(scaledBitmap);
		thumbR2.setImageBitmap(scaledBitmap);
		thumbS2.setImageBitmap(scaledBitmap);
		thumbT2.setImageBitmap(scaledBitmap);
		thumbU2.setImageBitmap(scaledBitmap);
		thumbV2.setImageBitmap(scaledBitmap);
		thumbW2.setImageBitmap(scaledBitmap);
		thumbX2.setImageBitmap(scaledBitmap);
		thumbY2.setImageBitmap(scaledBitmap);
		// The mirrored copy goes to Z2, a3 and b3 and to f3, g3 and h3; c3 to e3 between them keep
		// the unmirrored frame.
		thumbZ2.setImageBitmap(invertedBitmap);
		thumba3.setImageBitmap(invertedBitmap);
		thumbb3.setImageBitmap(invertedBitmap);
		thumbc3.setImageBitmap(scaledBitmap);
		thumbd3.setImageBitmap(scaledBitmap);
		thumbe3.setImageBitmap(scaledBitmap);
		thumbf3.setImageBitmap(invertedBitmap);
		thumbg3.setImageBitmap(invertedBitmap);
		thumbh3.setImageBitmap(invertedBitmap);
		thumbi3.setImageBitmap(scaledBitmap);
		thumbJ3.setImageBitmap(scaledBitmap);
		thumbk3.setImageBitmap(scaledBitmap);
		thumbl3.setImageBitmap(scaledBitmap);
		thumbm3.setImageBitmap(scaledBitmap);
		thumbn3.setImageBitmap(scaledBitmap);
		thumbo3.setImageBitmap(scaledBitmap);
		thumbp3.setImageBitmap(scaledBitmap);
		thumbq3.setImageBitmap(scaledBitmap);
		thumbr3.setImageBitmap(scaledBitmap);
		thumbs3.setImageBitmap(scaledBitmap);
		thumbt3.setImageBitmap(scaledBitmap);
		thumbu3.setImageBitmap(scaledBitmap);
		thumbv3.setImageBitmap(scaledBitmap);
		thumbw3.setImageBitmap(scaledBitmap);
		thumbx3.setImageBitmap(scaledBitmap);
		thumby3.setImageBitmap(scaledBitmap);
		thumbz3.setImageBitmap(scaledBitmap);
		// ImageView.setAlpha(int) sets image alpha on a 0 to 255 scale, so 240 is about 94 percent
		// opaque and 100 about 39 percent. The fades come in runs, such as d2 to h2 stepping 240,
		// 210, 167, 127, 100. Thumbnails not listed here stay fully opaque.
		thumbd2.setAlpha(240);
		thumbe2.setAlpha(210);
		thumbf2.setAlpha(167);
		thumbg2.setAlpha(127);
		thumbh2.setAlpha(100);
		thumbj2.setAlpha(240);
		thumbk2.setAlpha(210);
		thumbl2.setAlpha(167);
		thumbm2.setAlpha(127);
		thumbn2.setAlpha(127);
		thumbp2.setAlpha(240);
		thumbq2.setAlpha(210);
		thumbr2.setAlpha(127);
		thumbs2.setAlpha(100);
		thumbu2.setAlpha(240);
		thumbv2.setAlpha(210);
		thumbw2.setAlpha(127);
		thumbx2.setAlpha(100);
		thumby2.setAlpha(127);
		thumbz2.setAlpha(180);
		thumbA2.setAlpha(180);
		thumbB2.setAlpha(210);
		thumbC2.setAlpha(210);
		thumbD2.setAlpha(240);
		thumbD2.setAlpha(240);
		thumbQ2.setAlpha(220);
		thumbR2.setAlpha(220);
		thumbS2.setAlpha(180);
		thumbT2.setAlpha(180);
		thumbU2.setAlpha(127);
		thumbV2.setAlpha(127);
	}

	/**
	 * Acts only on a successful pick with request code 2020 and a non-null Intent. It shows a
	 * blocking progress dialog, decodes the chosen image at twice the measured size of photoView's
	 * parent, previews it and starts asynchronous segmentation, with SegmentationCallback mode 2
	 * on success and MediaScanCallback mode 19 on failure. The method returns before those
	 * listeners run.
	 */
	@Override
	public final void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks and results for other request codes fall
		// through with no dialog shown.
		if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null) {
			// setCancelable(false) keeps a back press from closing the dialog while decoding and
			// analysis run.
			progressDialog = new ProgressDialog(PCPE_ACT_41.this);
			progressDialog.setTitle("Do not Close or Back!");
			progressDialog.setMessage("Please Wait, Cut out photo speed depend on your smartphone!");
			progressDialog.setCancelable(false);
			progressDialog.show();

			// get selected image Uri
			selectedUri = data.getData();

			// When getData gives null this block is skipped, so resultBitmap keeps whatever it
			// held before and the null check below tests that older value.
			if (selectedUri != null) {
				// check for resources and reuse them
				if (photoMaxWidth == null) {
					// The parent's width is read once and then cached. If the parent has not been
					// laid out yet this reads 0, and that 0 is cached like any other value.
					View photoParent = (View) photoView.getParent();
					photoMaxWidth = photoParent.getWidth();
				}
				Integer maxWidth = photoMaxWidth;
				if (photoMaxHeight == null) {
					View photoParent = (View) photoView.getParent();
					photoMaxHeight = photoParent.getHeight();
				}
				Integer maxHeight = photoMaxHeight;
				Log.i("CaptureImage", "height " + maxHeight + ", width " + maxWidth);

				Pair<Integer, Integer> sizePair = new Pair<>(maxWidth, maxHeight);

				// The decode target is double the parent size, so a 1080 by 1500 parent asks
				// ImageCatalog.decodeScaledBitmap for 2160 by 3000 pixels.
				int reqWidth = 2 * sizePair.first;
				int reqHeight = 2 * sizePair.second;
				resultBitmap = catalog.ImageCatalog.decodeScaledBitmap(this, selectedUri, reqWidth, reqHeight);
				if (resultBitmap != null) {
					Log.i("CaptureImage", "width " + resultBitmap.getWidth() + ", height " + resultBitmap.getHeight());
				}

				// image preview
				photoView.setImageBitmap(resultBitmap);
			}
			// Analyzer type 0 with exact mode on. A new analyzer is obtained on every accepted
			// pick, before the null check, so one is created even when there is no bitmap to
			// analyse.
			MLImageSegmentationSetting settings = new MLImageSegmentationSetting.Factory()
					.setAnalyzerType(0)
					.setExact(true)
					.create();
			segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(settings);
			// A null bitmap ends here: the dialog is dismissed, a toast reports it, and no
			// analysis starts.
			if (resultBitmap == null) {
				progressDialog.dismiss();
				Toast.makeText(getApplicationContext(), R.string.toast_no_image_saved, Toast.LENGTH_SHORT).show();
				return;
			}
			// The frame wraps resultBitmap; asyncAnalyseFrame returns a task, and its outcome goes
			// to the two listeners registered on it.
			MLFrame frame = new MLFrame.Creator().setBitmap(resultBitmap).create();
			PendingTask task = segmentationAnalyzer.asyncAnalyseFrame(frame);
			task.addOnSuccessListener(new SegmentationCallback(this, 2));
			task.addOnFailureListener(new MediaScanCallback(this, 19));
		}
	}

	// Horizontally mirrored copy of the bitmap
	public static Bitmap mirrorBitmap(Bitmap originalBitmap) {
		// preScale(-1, 1) flips the x axis, and createBitmap maps the flipped bounds back to start
		// at 0, so the output keeps the source's width and height. Filtering is off, which loses
		// nothing for a pure flip. The input must be non-null.
		Matrix matrixMirrorY = new Matrix();
		matrixMirrorY.preScale(-1, 1);

		Bitmap mirroredBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrixMirrorY, false);
		// The result is marked 160 dpi, the default density, whatever the density of the source
		// was.
		mirroredBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);

		return mirroredBitmap;
	}

	// Scales the bitmap to fit inside the given size, keeping its aspect ratio
	public static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
		// Any exception, such as a null input or a side that truncates to 0, which
		// createScaledBitmap rejects, is swallowed and the input is returned unchanged, so a null
		// input gives back null.
		try {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			float targetWidth = maxWidth;
			float targetHeight = maxHeight;
			// When the size already matches, the ratio step is skipped and createScaledBitmap is
			// still called with that same size.
			if (height != maxHeight || width != maxWidth) {
				float widthRatio = targetWidth / width;
				float heightRatio = targetHeight / height;
				// Taking the smaller ratio makes both sides fit. The ratio can be above 1, so a
				// small source is enlarged. A 1000 by 500 bitmap in a 217 by 145 box takes 0.217
				// and becomes 217 by 108 after truncation.
				float ratio = widthRatio < heightRatio ? widthRatio : heightRatio;
				targetHeight = height * ratio;
				targetWidth = width * ratio;
			}
			bitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, true);
		} catch (Exception e) {
		}
		return bitmap;
	}


	// Trims the bitmap to the bounds of its non-transparent pixels
	public static Bitmap cropToContent(Bitmap bmp) {
		// Scans every pixel with getPixel, column by column, so a 1000 by 1000 bitmap costs a
		// million calls. A pixel counts as content only when its whole ARGB value is nonzero, so a
		// fully transparent pixel with colour bits set still counts. The starts begin at the far
		// edges and the ends at 0, so content pixels pull the starts down and the ends up.
		int startX = bmp.getWidth();
		int endY = 0;
		int startY = bmp.getHeight();
		int endX = 0;
		for (int ix = 0; ix < bmp.getWidth(); ix++) {
			for (int iy = 0; iy < bmp.getHeight(); iy++) {
				if (bmp.getPixel(ix, iy) != Color.TRANSPARENT) {
					if (startY > iy) {
						startY = iy;
					}
					if (endY < iy) {
						endY = iy;
					}
					if (startX > ix) {
						startX = ix;
					}
					if (endX < ix) {
						endX = ix;
					}
				}
			}
		}
		Bitmap bm = null;
		int width = endX - startX;
		int height = endY - startY;
		// An all-transparent bitmap leaves startX at the width and endX at 0, so width is negative
		// and the input itself is returned uncropped; content on a single row or column gives 0
		// and is also returned uncropped.
		if (width > 0 && height > 0) {
			bm = Bitmap.createBitmap(bmp, startX, startY, width, height);
		} else {
			// empty image
			bm = bmp;
		}
		return bm;
	}

	// SAVING THE IMAGE
	public static String saveCutPng(PCPE_ACT_41 cutOutActivity) {
		// The file name is a plain concatenation of the Pictures path, folderName, name_cut, the
		// current time in milliseconds and .png, so the string resources carry their own
		// separators. cropBitmap is trimmed and written as lossless PNG, which keeps its
		// transparency, and the full path is returned.
		String Root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + cutOutActivity.getString(R.string.folderName)
				+ cutOutActivity.getString(R.string.name_cut) + System.currentTimeMillis() + ".png";
		final File dirCreate = new File(Root).getParentFile();
		// mkdirs creates any missing folders and does nothing when they exist; a failure here
		// surfaces as FileNotFoundException when the stream is opened.
		dirCreate.mkdirs();
		try {
			OutputStream fOut = new FileOutputStream(Root);
			Bitmap bmp = cutOutActivity.cropBitmap;
			// Trimming transparent margins first means the saved image can be smaller than
			// cropBitmap.
			Bitmap bmpTrimPng = cropToContent(bmp);
			bmpTrimPng.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			return Root;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// A failed write gives "", which the caller reports as a failed save.
		return "";
	}

	/**
	 * Same steps as saveCutPng but for cutBitmap, under the name_saved prefix and as JPEG at
	 * quality 100. JPEG has no alpha channel, so the transparency that cropToContent measures is
	 * not kept in the file. A failed write gives "".
	 */
	public static String saveCutJpeg(PCPE_ACT_41 cutOutActivity) {
		String Root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + cutOutActivity.getString(R.string.folderName)
				+ cutOutActivity.getString(R.string.name_saved) + System.currentTimeMillis() + ".jpg";
		final File dirCreate = new File(Root).getParentFile();
		dirCreate.mkdirs();
		try {
			OutputStream fOut = new FileOutputStream(Root);
			Bitmap bmp = cutOutActivity.cutBitmap;
			Bitmap bmpTrimJpg = cropToContent(bmp);
			bmpTrimJpg.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
			return Root;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// As in saveCutPng, a failed write gives "".
		return "";
	}


	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A null Uri is stored as null, while a null size is left out of the bundle, so its key is
		// absent rather than zero.
		outState.putParcelable("KEY_CUTCUT_URI", selectedUri);
		Integer maxWidth1 = this.photoMaxWidth;
		if (maxWidth1 != null) {
			outState.putInt("KEY_CUTCUT_MAX_WIDTH", maxWidth1);
		}
		Integer maxHeight1 = this.photoMaxHeight;
		if (maxHeight1 != null) {
			outState.putInt("KEY_CUTCUT_MAX_HEIGHT", maxHeight1);
		}
	}


	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns layoutI to unscaled and unmoved. Pivot 0,0 means any later scaling grows from the
	 * top-left corner. translation is replaced with a new point, so a reference to the old one no
	 * longer moves the view. zoomReset is cleared, but pendingTouch and lastTouch are left as they
	 * are.
	 */
	public final void resetZoom() {
		// Reset pivot to layout origin
		layoutI.setPivotX(0);
		layoutI.setPivotY(0);

		// Reset scale and translation
		zoomScale = 1.0f;
		// scaleX is set from the literal and scaleY from zoomScale; both are 1.0 at this point.
		layoutI.setScaleX(1.0f);
		layoutI.setScaleY(zoomScale);

		translation = new PointF(0, 0);
		// Pushes the zero offset onto layoutI so a previous drag is undone along with the scale.
		applyTranslation();

		// Clear reset flag
		zoomReset = false;
	}


	/**
	 * Copies translation onto layoutI's translation properties, which move where the view is drawn
	 * without changing its layout position. translation must be non-null, which resetZoom ensures
	 * once it has run.
	 */
	public final void applyTranslation() {
		layoutI.setTranslationX(translation.x);
		layoutI.setTranslationY(translation.y);
	}


	/**
	 * Passes every event to the scale detector first, then drags layoutI by the raw screen offset
	 * from the stored down point, and returns true so the activity consumes each event. Raw
	 * coordinates keep the offset independent of layoutI's own movement.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent e) {
		scaleDetector.onTouchEvent(e);

		float touchX = e.getRawX();
		float touchY = e.getRawY();

		// Normal zoomed drag
		if (zoomScale != 1.0f && !zoomReset) {
			// A down records the start point only while zoomed and not resetting. translation is
			// the offset from that point, not a running total, so a down at 300,500 followed by a
			// move to 340,520 gives a translation of 40,20.
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				lastTouch = new PointF(touchX, touchY);
			} else if (e.getAction() == MotionEvent.ACTION_MOVE && lastTouch != null) {
				translation.x = touchX - lastTouch.x;
				translation.y = touchY - lastTouch.y;
				applyTranslation();
			}
		}

		// Drag whenever a start point exists
		if (e.getAction() == MotionEvent.ACTION_MOVE && lastTouch != null) {
			// lastTouch is set only by the zoomed down branch above, so this block does nothing
			// until such a down has happened; after that it drags on every move, even once
			// zoomScale is back at 1.0.
			translation.x = touchX - lastTouch.x;
			translation.y = touchY - lastTouch.y;
			applyTranslation();
		}

		// Lock in view on pointer up
		if (zoomReset && pendingTouch && e.getAction() == MotionEvent.ACTION_POINTER_UP) {
			// getAction() keeps the pointer index bits, so this comparison matches
			// ACTION_POINTER_UP only when the lifted pointer has index 0.
			pendingTouch = false;
			zoomReset = false;
		}

		return true;
	}

}
