/*
 * Covers the utility classes under Robolectric. The tests build install and launch intents, make,
 * copy and delete files, write streams, load images, and convert JSON. They also check MD5,
 * preferences, and the VIP switches read from VipActConfigManager. The helpers write and read
 * whole files as UTF-8. The VIP config singleton keeps its value between tests, so the VIP test
 * resets it first.
 */
package com.melnetec.sxttpjc.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.melnetec.sxttpjc.model.BuyVipActConfig;
import com.melnetec.sxttpjc.model.ConfigItem;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * The FileProvider authority passed in, and expected back in every install URI.
     */
    private static final String AUTHORITY = "com.kunyang.sxttpjcds.fileprovider";
    private final Context context = AppContext.getContext();

    private static File write(File file, String text) throws IOException {
        // Creates any missing parent folders, so callers can name nested paths.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test public void installIntentServesTheApkThroughTheFileProvider() throws IOException {
        File apk = write(new File(context.getCacheDir(), "update.apk"), "apk");
        Intent intent = ApkInstallUtils.createInstallIntent(apk, AUTHORITY);
        // A file already in the cache dir is served as it is, under the provider's cache path
        // segment.
        assertEquals("content://" + AUTHORITY + "/cache/update.apk", intent.getData().toString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // The flags are exactly these two: read access to the URI and a new task.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());

        // A file outside the provider's paths is copied into the cache dir first, over a stale copy.
        write(new File(context.getCacheDir(), "outside.apk"), "stale");
        File outside = write(new File(context.getFilesDir(), "outside.apk"), "fresh");
        // Only the file name is kept, so the stale cache/outside.apk is overwritten with the fresh
        // content.
        assertEquals("content://" + AUTHORITY + "/cache/outside.apk",
                ApkInstallUtils.createInstallIntent(outside, AUTHORITY).getData().toString());
        assertEquals("fresh", read(new File(context.getCacheDir(), "outside.apk")));
        // A null file yields a null intent.
        assertNull(ApkInstallUtils.createInstallIntent(null, AUTHORITY));
    }

    @Test public void launchIntentOnlyForALaunchablePackage() {
        // A package with no launcher activity gives null.
        assertNull(ApkInstallUtils.getLaunchIntent("com.example.absent"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.game";
        info.activityInfo.name = "com.example.game.Main";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.game");
        // Registering a MAIN/LAUNCHER resolve for the package lets getLaunchIntent find its
        // activity.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(launcher, info);
        assertEquals("com.example.game.Main", ApkInstallUtils.getLaunchIntent("com.example.game").getComponent().getClassName());
    }

    @Test public void filesAreMadeCopiedAndDeleted() throws Exception {
        File dir = new File(context.getFilesDir(), "a/b");
        // Creates both missing levels, a and b.
        assertTrue(FileUtils.makeDirectory(dir));
        assertTrue(dir.isDirectory());
        File source = write(new File(dir, "source.txt"), "text");
        File target = new File(context.getFilesDir(), "c/target.txt");
        // The copy creates the target's missing parent folder c.
        assertTrue(FileUtils.copyFile(source, target));
        assertEquals("text", read(target));
        write(source, "changed");
        // copyFile refuses an existing target: it returns false and the old text stays.
        assertFalse(FileUtils.copyFile(source, target));
        assertEquals("text", read(target));
        // A non-empty directory is not deleted, while a missing file counts as deleted.
        assertFalse(FileUtils.deleteFile(dir));
        assertTrue(FileUtils.deleteFile(target));
        assertFalse(target.exists());
        assertTrue(FileUtils.deleteFile(target));

        FileUtils.saveTestBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // FileUtils keeps the external storage dir of the moment it loaded; Robolectric gives each test another.
        Field storageDir = FileUtils.class.getDeclaredField("storageDir");
        storageDir.setAccessible(true);
        // Read by reflection because the field is private. The bitmap must have produced a
        // non-empty test.jpg in that folder.
        assertTrue(new File((String) storageDir.get(null), "test.jpg").length() > 0);
    }

    @Test public void writeStreamAppendsOrReplacesAndClosesTheStream() throws IOException {
        File file = new File(context.getFilesDir(), "d/stream.txt");
        boolean[] closed = {false};
        // The close override records that writeStream closes the input it is given.
        ByteArrayInputStream in = new ByteArrayInputStream("ab".getBytes(StandardCharsets.UTF_8)) {
            @Override public void close() {
                closed[0] = true;
            }
        };
        assertTrue(FileStreamUtils.writeStream(file, in, false));
        assertTrue(closed[0]);
        // true appends, so ab then cd gives abcd. false replaces, leaving only e.
        assertTrue(FileStreamUtils.writeStream(file, new ByteArrayInputStream("cd".getBytes(StandardCharsets.UTF_8)), true));
        assertEquals("abcd", read(file));
        assertTrue(FileStreamUtils.writeStream(file, new ByteArrayInputStream("e".getBytes(StandardCharsets.UTF_8)), false));
        assertEquals("e", read(file));
        // Writing to a directory or from a null stream returns false rather than throwing.
        assertFalse(FileStreamUtils.writeStream(context.getFilesDir(), new ByteArrayInputStream(new byte[1]), false));
        assertFalse(FileStreamUtils.writeStream(file, null, false));
    }

    @Test public void imagesLoadOnlyIntoALiveActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ImageView imageView = new ImageView(controller.get());
        ImageLoaderHelper.getInstance().loadImage(controller.get(), "file:///absent.png", imageView);
        // A non-null tag shows that a load was started into the live activity's view.
        assertNotNull(imageView.getTag());

        ImageView late = new ImageView(controller.get());
        // After destroy, the same call leaves the new view untagged, so nothing is loaded for a
        // dead activity.
        controller.destroy();
        ImageLoaderHelper.getInstance().loadImage(controller.get(), "file:///absent.png", late);
        assertNull(late.getTag());
    }

    @Test public void jsonConvertsBothWays() throws JSONException {
        List<ConfigItem> items = JsonUtils.fromJsonToList("[{\"id\":\"1\",\"title\":\"t\"}]", new TypeToken<List<ConfigItem>>(){}.getType());
        assertEquals("t", items.get(0).title);
        // Empty or malformed input gives an empty list, not null, whereas a malformed object below
        // gives null.
        assertTrue(JsonUtils.fromJsonToList("", new TypeToken<List<ConfigItem>>(){}.getType()).isEmpty());
        assertTrue(JsonUtils.fromJsonToList("not json", new TypeToken<List<ConfigItem>>(){}.getType()).isEmpty());
        assertEquals("1", JsonUtils.fromJsonToClass("{\"id\":\"1\"}", ConfigItem.class).id);
        assertNull(JsonUtils.fromJsonToClass("[", ConfigItem.class));
        Map<String, Integer> map = JsonUtils.fromJsonToType("{\"a\":1}", new TypeToken<Map<String, Integer>>(){}.getType());
        assertEquals(Integer.valueOf(1), map.get("a"));

        ConfigItem item = new ConfigItem();
        item.id = "7";
        item.title = "old";
        assertEquals("{\"id\":\"7\",\"title\":\"old\"}", JsonUtils.toJson2(item));
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("title", "new");
        extras.put("page", 2);
        // Extras override the object's own fields, so title becomes new, and they add keys the
        // object lacks, such as page.
        JSONObject json = new JSONObject(JsonUtils.toJsonWithExtras(item, extras));
        assertEquals("7", json.getString("id"));
        assertEquals("new", json.getString("title"));
        assertEquals(2, json.getInt("page"));
        // With a null object, only the two extras are written.
        assertEquals(2, new JSONObject(JsonUtils.toJsonWithExtras(null, extras)).length());
        // The whole number 1 comes back as 1, not 1.0, and malformed JSON gives an empty map.
        assertEquals("{a=x, n=1}", JsonUtils.jsonToMap("{\"a\":\"x\",\"n\":1}").toString());
        assertTrue(JsonUtils.jsonToMap("{").isEmpty());
    }

    @Test public void md5IsLowerCaseHex() {
        // The digest is 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
    }

    @Test public void preferencesKeepValuesUntilRemoved() {
        assertTrue(PrefsUtils.putString2("name", "value"));
        assertEquals("value", PrefsUtils.getString2("name", "none"));
        assertTrue(PrefsUtils.putBoolean2("flag", true));
        // hasKey and removeKey take a context, unlike the put and get helpers, yet they see the
        // same store.
        assertTrue(PrefsUtils.hasKey(context, "flag"));
        assertTrue(PrefsUtils.removeKey(context, "name"));
        assertFalse(PrefsUtils.hasKey(context, "name"));
        assertEquals("none", PrefsUtils.getString2("name", "none"));
    }

    @Test public void vipSwitchesFollowTheHeldConfig() {
        // The manager is a process-wide singleton, so its config is cleared first. With no config
        // held, every switch is off and both durations fall back to 200 ms.
        VipActConfigManager.getInstance().setBuyVipActConfig(null);
        assertFalse(VipActConfigUtils.isBackPopupEnabled());
        assertFalse(VipActConfigUtils.isExperienceTabOpen());
        assertEquals(200, VipActConfigUtils.getNewUserTabMillis());
        assertEquals(200, VipActConfigUtils.getExperienceTabMillis());

        BuyVipActConfig config = JsonUtils.fromJsonToClass("{\"back_popup\":1,\"openExperienceTab\":1,\"openNewUserTab\":2,"
                + "\"openExperienceTabSeconds\":3,\"openNewUserTabSeconds\":5}", BuyVipActConfig.class);
        VipActConfigManager.getInstance().setBuyVipActConfig(config);
        // back_popup 1 and openExperienceTab 1 switch on, while openNewUserTab 2 stays off.
        assertArrayEquals(new boolean[]{true, true, false}, new boolean[]{VipActConfigUtils.isBackPopupEnabled(),
                VipActConfigUtils.isExperienceTabOpen(), VipActConfigUtils.isNewUserTabOpen()});
        // Seconds become milliseconds: 3 gives 3000 and 5 gives 5000.
        assertEquals(3000, VipActConfigUtils.getExperienceTabMillis());
        assertEquals(5000, VipActConfigUtils.getNewUserTabMillis());
    }
}
