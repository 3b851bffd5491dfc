/*
 * Runs MainActivity under Robolectric against the stubs, where Firestore reads property files and
 * Task listeners fire at once, so start can check the loaded state as soon as setup returns. The
 * tests cover the grids, a failed read, the timed welcome text and immersive mode after pause and
 * resume.
 */
package com.example.telugufairytales1;

import static android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.unity3d.ads.UnityAds;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a fresh instance per test, so each test builds its own activity;
     * navigationBarIsHiddenAgainOnResume reuses it to pause and resume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    /**
     * All three sections share one expected visibility: start(3, GONE, VISIBLE) for a read
     * document, start(0, VISIBLE, GONE) for a failed read, with the progress bar the other way
     * round.
     */
    private MainActivity start(int slides, int progressBar, int sections) {
        MainActivity activity = controller.setup().get();
        assertEquals(slides, ((ViewGroup) activity.findViewById(R.id.image_slider)).getChildCount());
        assertEquals(progressBar, activity.findViewById(R.id.progressbar).getVisibility());
        for (int id : new int[] {R.id.welcome_letters, R.id.popular_linear, R.id.series_linear}) {
            assertEquals(sections, activity.findViewById(id).getVisibility());
        }
        return activity;
    }

    @Test
    public void launcherStartShowsTheDocumentInSliderAndGridsAndTheAd() {
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.telugufairytales1").getComponent().getClassName());
        MainActivity activity = start(3, View.GONE, View.VISIBLE);
        // The stub is ready only between a load that follows initialize and the show that consumes
        // it, so false means no ad is pending.
        assertFalse(UnityAds.INSTANCE.isReady());
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.main_recycler, R.id.main_recycler1}) {
            RecyclerView grid = activity.findViewById(id);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(3, grid.getAdapter().getItemCount());
            TextView title = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
            assertEquals(id == R.id.main_recycler ? "కుందేలు" : "చందమామ", title.getText().toString());
        }
    }

    @Test
    public void failedReadLeavesTheSliderEmptyAndTheProgressBarShowing() {
        // The stub Firestore resolves every document under this folder instead of stubs/firestore,
        // so here under one named none.
        System.setProperty("firestore.dir", "none");
        try {
            start(0, View.VISIBLE, View.GONE);
        } finally {
            System.clearProperty("firestore.dir");
        }
    }

    @Test
    public void welcomeIsTypedOneLetterEvery300msUnderTheSnow() {
        MainActivity activity = start(3, View.GONE, View.VISIBLE);
        TextView welcome = activity.findViewById(R.id.welcome_text);
        // With a letter every 300 ms, the runs at 300, 600 and 900 ms add one each: three letters,
        // Wel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals("Wel", welcome.getText().toString());
        // The 29 characters need 8.7 s at 300 ms each, so 30 s must leave the whole text shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("Welcome to\nTelugu Fairy Tales", welcome.getText().toString());
        ViewGroup letters = activity.findViewById(R.id.welcome_letters);
        // The last child is drawn last, so the snow lies over the letters.
        assertEquals(letters.getChildCount() - 1, letters.indexOfChild(activity.findViewById(R.id.snow)));
    }

    @Test
    public void navigationBarIsHiddenAgainOnResume() {
        Window window = start(3, View.GONE, View.VISIBLE).getWindow();
        // Both the immersive flags and no-limits are cleared, so the checks below pass only if
        // onResume sets them again.
        window.getDecorView().setSystemUiVisibility(0);
        window.clearFlags(FLAG_LAYOUT_NO_LIMITS);
        controller.pause().resume();
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                window.getDecorView().getSystemUiVisibility());
        assertEquals(FLAG_LAYOUT_NO_LIMITS, window.getAttributes().flags & FLAG_LAYOUT_NO_LIMITS);
    }
}
