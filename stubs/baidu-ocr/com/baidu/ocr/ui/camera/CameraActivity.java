// Stand-in for the Baidu OCR SDK's CameraActivity (a camera screen; there is no camera here). It
// "takes" the picture that a setting names: the system property stub.ocr.image.<content type>
// (for example stub.ocr.image.IDCardFront), else stub.ocr.image, else the same keys in the data
// file stub-settings.properties on the classpath. It copies that image to the output path the
// caller gave, with its recognition data "<image>.json" beside it when there is one, and finishes
// with RESULT_OK; without a readable image it finishes with RESULT_CANCELED, like a user who
// closed the camera.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String output = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String type = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        String source = setting("stub.ocr.image." + type);
        if (source == null) source = setting("stub.ocr.image");
        try {
            File in = new File(source);
            File out = new File(output);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            Files.copy(in.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            File data = new File(in.getPath() + ".json");
            File outData = new File(out.getPath() + ".json");
            if (data.isFile()) Files.copy(data.toPath(), outData.toPath(), StandardCopyOption.REPLACE_EXISTING);
            else outData.delete();
            setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, type));
        } catch (Exception e) {
            Log.w("CameraActivity", "no picture to take (stub.ocr.image): " + e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private static String setting(String key) {
        String value = System.getProperty(key);
        if (value != null) return value;
        try (InputStream in = CameraActivity.class.getClassLoader().getResourceAsStream("stub-settings.properties")) {
            if (in == null) return null;
            Properties p = new Properties();
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            return p.getProperty(key);
        } catch (Exception e) {
            return null;
        }
    }
}
