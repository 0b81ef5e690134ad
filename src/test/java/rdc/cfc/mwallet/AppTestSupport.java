package rdc.cfc.mwallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import rdc.cfc.mwallet.dao.ContactsProductDao;
import rdc.cfc.mwallet.dao.model.database.ContactDao;
import rdc.cfc.mwallet.dao.model.database.FlashRoomDB;
import rdc.cfc.mwallet.config.FlashPayConfig;
import rdc.cfc.mwallet.metier.ContactController;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.MainSocketFactory;
import rdc.cfc.mwallet.service.MainService;
import rdc.cfc.mwallet.utilitaire.AppConfig;

/** Shared steps of the tests: the backend stand-in, waiting for the app's background work, following the screens it opens. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** (Re)starts the backend stand-in from its data file, outside Robolectric's sandbox so it runs on real time. */
    public static void freshBackend() {
        stopBackend();
        startBackend();
    }

    /** The servers go down. */
    public static void stopBackend() {
        backend("stop");
    }

    public static void startBackend() {
        backend("start");
    }

    private static void backend(String method) {
        try {
            ClassLoader.getSystemClassLoader().loadClass("backend.Backend").getMethod(method).invoke(null);
        } catch (Exception e) {
            throw new AssertionError("backend stand-in", e);
        }
    }

    /** What the host does when the app starts: a fresh backend stand-in, a new process (the app's static state of an
     *  earlier test in this JVM forgotten), the manifest's content providers created (the Facebook SDK initialises
     *  itself in its own), and the permissions the user grants. */
    public static void startApp() {
        freshBackend();
        forgetAppSingletons();
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers)
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        } catch (Exception e) {
            throw new AssertionError("content providers", e);
        }
        grantAllPermissions();
    }

    /** The statics a new app process starts without: the account card picked, the accounts, the service flag, the
     *  singletons holding an earlier test's app or files (the view-model factory keeps the first Application it was
     *  given: a view model built by it opened the contact store on that earlier app's database, so a number or card
     *  deleted there stayed in this app's provider; the contact stores, whose helpers the app keeps open, are closed
     *  first), FileProvider's cached roots of an earlier test's folders, the socket of an earlier test (closed) and
     *  its flags; the app's Room database is then built for this app. */
    public static void forgetAppSingletons() {
        WalletManager._CAISSE_SELECTED = null;
        AppConfig.caisses = null;
        AppConfig.SERVICE_IS_STARTED = false;
        clearStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        clearStatic(FlashRoomDB.class, "INSTANCE");
        ContactsProductDao.getInstance(RuntimeEnvironment.getApplication()).close();
        ContactDao.getInstance(RuntimeEnvironment.getApplication()).close();
        clearStatic(ContactsProductDao.class, "mInstance");
        clearStatic(ContactDao.class, "mInstance");
        clearStatic(ContactController.class, "instance");
        ContactController.contactFlashes.clear();
        FlashPayConfig.FPOSID_USER_CONNECTED = null;
        MainService.isSocketLoggedIn = false;
        AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC = false;
        try {
            Field socket = MainSocketFactory.class.getDeclaredField("mainSocketFactory");
            socket.setAccessible(true);
            if (socket.get(null) != null) ((MainSocketFactory) socket.get(null)).destroy();
            socket.set(null, null);
            clearStatic(Class.forName("rdc.cfc.mwallet.metier.ContactSyncManager"), "instance");
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("app statics", e);
        }
        FlashRoomDB.getDatabase(RuntimeEnvironment.getApplication());
    }

    /** A new process starts without the app's singletons of the previous test (same JVM): clears one. */
    public static void clearStatic(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError("app statics", e);
        }
    }

    /** The stand-in's data (backend.Backend.donnees), reached outside the sandbox through the system class loader. */
    public static Object backendData() throws Exception {
        Field donnees = ClassLoader.getSystemClassLoader().loadClass("backend.Backend").getDeclaredField("donnees");
        donnees.setAccessible(true);
        return donnees.get(null);
    }

    /** The stand-in's record of this user (backend.Utilisateur). */
    public static Object backendUser(String login) throws Exception {
        Object d = backendData();
        return d.getClass().getMethod("parLogin", String.class).invoke(d, login);
    }

    /** The host's contacts provider, holding these address-book entries (name, number) for the app to copy. */
    public static void phoneBook(String[][] rows) {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone._ID});
                for (int i = 0; i < rows.length; i++) cursor.addRow(new Object[]{rows[i][0], rows[i][1], i + 1L});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    public static void grantAllPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, while background threads do their work. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the next activity the app starts and builds it from the app's own intent. */
    public static <T extends Activity> T follow(Class<T> expected) {
        return followController(expected).get();
    }

    /** Like follow, but hands back the controller so a test can pause and resume the screen as the host does. */
    public static <T extends Activity> ActivityController<T> followController(Class<T> expected) {
        return Robolectric.buildActivity(expected, startedIntent(expected)).setup();
    }

    /** Waits for the next activity the app starts, of the expected class, and returns the app's intent. */
    public static Intent startedIntent(Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!expected.getName().equals(next[0].getComponent().getClassName()))
            fail("expected " + expected.getName() + " but the app opened " + next[0].getComponent().getClassName());
        return next[0];
    }

    public static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        view.setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    /** The texts a person sees on the screen, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The texts inside a view whose views are visible, in view order. */
    public static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(textsIn(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The shown view below root whose text is exactly this; null if there is none. */
    public static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the shown view whose text is exactly this, or the nearest clickable parent (a list row). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** A finger's tap (down, then up) at the centre of the view, sent through its window as a person's touch. */
    public static void tap(View view) {
        touch(view, view.getWidth() / 2f);
    }

    /** A tap on the icon at the right-hand end of a field. */
    public static void tapIcon(TextView field) {
        touch(field, field.getWidth() - field.getTotalPaddingRight() / 2f);
    }

    /** The person scrolls the view into sight, then touches it at x from its left edge. */
    private static void touch(View view, float x) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("nothing to tap", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
