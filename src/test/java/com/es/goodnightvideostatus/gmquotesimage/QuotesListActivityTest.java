/*
 * Robolectric tests of the quote list screen: the row count and texts for each language, the tab
 * styles, the tap that opens ViewActivity with "pos" and "lg", the back control, the list height
 * helper and the empty-list row. The helpers tap a row through the ListView, capture the started
 * intent and build ViewActivity from it. ViewActivity reads QuotesListActivity.al_sms by index, so
 * shownQuote must be called while that list still holds the language that was tapped.
 */
package com.es.goodnightvideostatus.gmquotesimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.es.goodnightvideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuotesListActivityTest {

    private static Intent tapRow(QuotesListActivity activity, int position) {
        ListView lv = activity.findViewById(R.id.lv_smslist);
        // performItemClick needs a row view, so one is built from the adapter with no recycled
        // view.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing "pos" extra fail this check instead of passing as 0.
        assertEquals(position, started.getIntExtra("pos", -1));
        return started;
    }

    private static String shownQuote(Intent started) {
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, started).setup().get();
        return ((TextView) view.findViewById(R.id.tv_quote)).getText().toString();
    }

    private static void assertTab(Button tab, int background, int textColor) {
        Drawable expected = tab.getContext().getDrawable(background);
        // Two drawables loaded from the same resource share one ConstantState, so assertSame on it
        // checks that the tab got exactly that background resource. Comparing the Drawable objects
        // themselves would not show this.
        assertSame(expected.getConstantState(), tab.getBackground().getConstantState());
        assertEquals(textColor, tab.getCurrentTextColor());
    }

    private static String rowText(ListView lv, int position) {
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(R.id.tv_smstxt)).getText().toString();
    }

    @Test
    public void q1_opensWithTheEnglishQuotesInCardsAndTheBanner() {
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv_smslist);
        ListAdapter adapter = lv.getAdapter();

        // The English list has 64 quotes; row 0 is checked only by its ending.
        assertEquals(64, adapter.getCount());
        assertTrue(rowText(lv, 0).endsWith("the first thing I think of when I wake up."));
        assertEquals("Good night, sleep tight. I will be dreaming of you with all my might.", rowText(lv, 1));
        assertEquals("I just want to say, good night, sweet prince, may flights of angels sing thee to thy rest.", rowText(lv, 63));
        View row = adapter.getView(0, null, lv);
        assertTrue(row instanceof CardView);
        assertEquals(R.id.cardMain, row.getId());
        // After setup the banner container is expected to hold exactly one child.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.adView)).getChildCount());
    }

    @Test
    public void q2_tabsSwitchTheLanguageAndTheirStyles() {
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv_smslist);
        Button english = activity.findViewById(R.id.e_btn);
        Button hindi = activity.findViewById(R.id.h_btn);

        // After the Hindi tab is tapped there must be 48 rows, Hindi must be white on the active
        // background and English black on the off background. Tapping English reverses all of
        // this.
        hindi.performClick();
        assertEquals(48, lv.getAdapter().getCount());
        assertTrue(rowText(lv, 0).startsWith("Best Good Night Images and Wallapers"));
        assertTab(hindi, R.drawable.btntab, Color.WHITE);
        assertTab(english, R.drawable.btntaboff, Color.BLACK);

        english.performClick();
        assertEquals(64, lv.getAdapter().getCount());
        assertEquals("Good night, sleep tight. I will be dreaming of you with all my might.", rowText(lv, 1));
        assertTab(english, R.drawable.btntab, Color.WHITE);
        assertTab(hindi, R.drawable.btntaboff, Color.BLACK);
    }

    @Test
    public void q3_tappingAQuoteShowsItInViewActivity() {
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class).setup().get();
        Intent started = tapRow(activity, 3);
        // Without a "lang" extra, the tap sends "lg" as an empty string, not null.
        assertEquals("", started.getStringExtra("lg"));
        assertEquals("May you dream of lovely things and to find them real.", shownQuote(started));
    }

    @Test
    public void q4_backControlClosesTheList() {
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class).setup().get();
        activity.findViewById(R.id.rl_list_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void q5_langExtraSetsTheTitleAndIsSentOnATap() {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("lang", "hindi");
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class, intent).setup().get();
        // The title stays "Select Quotes" even when "lang" is hindi; only the forwarded "lg"
        // follows the extra.
        assertEquals("Select Quotes", ((TextView) activity.findViewById(R.id.tv1)).getText().toString());
        assertEquals("hindi", tapRow(activity, 2).getStringExtra("lg"));
    }

    @Test
    public void q6_listHeightIsTheRowsPlusTheDividersBetweenThem() {
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv_smslist);
        // There are 63 dividers between 64 rows, one fewer than the rows. Each row is measured at
        // most the list width and with unbounded height, and the helper must reach exactly the
        // same sum.
        int expected = lv.getDividerHeight() * 63;
        for (int i = 0; i < 64; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            row.measure(View.MeasureSpec.makeMeasureSpec(lv.getWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
            expected += row.getMeasuredHeight();
        }
        QuotesListActivity.setListViewHeightBasedOnChildren(lv);
        assertEquals(expected, lv.getLayoutParams().height);
    }

    @Test
    public void emptyListShowsOneUnboundRow_andATapAfterATabSendsTheNewLanguageAndIndex() {
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv_smslist);
        activity.findViewById(R.id.h_btn).performClick();
        Intent hindiTap = tapRow(activity, 5);
        // After a tab click, a tap sends that tab's language ("hindi" here, "english" below)
        // instead of the extra the screen started with.
        assertEquals("hindi", hindiTap.getStringExtra("lg"));
        String hindiQuote = shownQuote(hindiTap);
        assertTrue(hindiQuote.startsWith("मिठी रातो में धीरे से आ जाती है एक परी"));
        // The shown quote must equal row 5's text, which holds only while al_sms still has the
        // Hindi list loaded.
        assertEquals(rowText(lv, 5), hindiQuote);

        activity.findViewById(R.id.e_btn).performClick();
        Intent englishTap = tapRow(activity, 7);
        assertEquals("english", englishTap.getStringExtra("lg"));
        assertTrue(shownQuote(englishTap).startsWith("Day is over, night has come."));

        // al_sms_rows is cleared without notifying the adapter. The adapter must still read that
        // list live and report one row with empty text when it is empty.
        activity.al_sms_rows.clear();
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals("", rowText(lv, 0));
    }
}
