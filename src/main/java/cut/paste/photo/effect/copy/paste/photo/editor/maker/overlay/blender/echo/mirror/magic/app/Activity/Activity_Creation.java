/*
 * Activity_Creation shows the image files of one folder under the public Pictures directory in a
 * grid through MediaGridAdapter, and loadImages rebuilds the adapter on every create and resume.
 * Back opens a fresh Act_First. decrypt is a static Base64-plus-cipher helper that returns its
 * input unchanged when decryption fails.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.ui.MediaGridAdapter;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class Activity_Creation extends Activity {

    public GridView gridView;

    public MediaGridAdapter adapter;

    /**
     * Decodes str from Base64 (flag 0 is the default mode) and decrypts it with a key derived from
     * the UTF-8 bytes of a fixed string. Each listed exception returns the input unchanged; an
     * IllegalArgumentException from malformed Base64 is not among them and propagates.
     */
    public static String decrypt(String str) {
        String str2 = "YOUR_DES_KEY";
        try {
            DESKeySpec dESKeySpec = new DESKeySpec(str2.getBytes("UTF8"));
            SecretKey generateSecret = SecretKeyFactory.getInstance("DES").generateSecret(dESKeySpec);
            byte[] decode = Base64.decode(str, 0);
            Cipher instance = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, generateSecret);
            // The plaintext bytes are turned into a String with the platform default charset.
            return new String(instance.doFinal(decode));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return str;
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return str;
        } catch (InvalidKeySpecException e3) {
            e3.printStackTrace();
            return str;
        } catch (NoSuchAlgorithmException e32) {
            e32.printStackTrace();
            return str;
        } catch (BadPaddingException e322) {
            e322.printStackTrace();
            return str;
        } catch (NoSuchPaddingException e3222) {
            e3222.printStackTrace();
            return str;
        } catch (IllegalBlockSizeException e32222) {
            e32222.printStackTrace();
            return str;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creation);
        gridView = (GridView) findViewById(R.id.gridCreation);
        loadImages();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every other item goes to the superclass. This id runs the superclass back handling
        // directly, which bypasses the override below that opens Act_First.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, Act_First.class));
        finish();
    }

    public final void loadImages() {
        // A new adapter is made on each call, so a resume repopulates the grid from scratch
        // instead of adding duplicates.
        this.adapter = new MediaGridAdapter(this, this);
        this.gridView.setAdapter(this.adapter);
        try {
            // The folder is a File made from the Pictures path plus R.string.all_repath as parent
            // and R.string.png_jpg_folder plus "/" as child. listFiles returns null when the
            // folder is missing, and the exception that follows is caught, leaving the grid empty.
            // File order follows listFiles, which guarantees none.
            for (File file : new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + getResources().getString(R.string.all_repath),
                    getResources().getString(R.string.png_jpg_folder) + "/").listFiles()) {
                ((ArrayList) this.adapter.items).add(file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onCreate has already loaded once, so a first start loads twice; later resumes pick up
        // files saved in the meantime.
        loadImages();
    }
}
