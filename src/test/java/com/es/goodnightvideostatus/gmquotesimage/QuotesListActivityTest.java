package com.es.goodnightvideostatus.gmquotesimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    private static String rowText(ListView lv, int position) {
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(R.id.tv_smstxt)).getText().toString();
    }

    @Test
    public void q1_opensWithTheEnglishQuotesInCardsAndTheBanner() {
        QuotesListActivity activity = Robolectric.buildActivity(QuotesListActivity.class).setup().get();
        ListView lv = activity.findViewById(R.id.lv_smslist);
        ListAdapter adapter = lv.getAdapter();

        assertEquals(64, adapter.getCount());
        assertTrue(rowText(lv, 0).endsWith("the first thing I think of when I wake up."));
        assertEquals("Good night, sleep tight. I will be dreaming of you with all my might.", rowText(lv, 1));
        assertEquals("I just want to say, good night, sweet prince, may flights of angels sing thee to thy rest.", rowText(lv, 63));
        assertTrue(adapter.getView(0, null, lv) instanceof CardView);
        assertEquals(R.id.cardMain, adapter.getView(0, null, lv).getId());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.adView)).getChildCount());
    }
}
