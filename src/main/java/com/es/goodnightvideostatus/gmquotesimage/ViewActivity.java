/*
 * Displays a single quote: it reads the tapped position from the intent and puts that entry of the
 * shared quote list into the text view.
 */
package com.es.goodnightvideostatus.gmquotesimage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.es.goodnightvideostatus.R;

/**
 * Shows the quote tapped in QuotesListActivity. "pos" indexes QuotesListActivity.al_sms, which
 * holds the language loaded last; "lg" is forwarded by the list and not checked here.
 */
public class ViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        // A missing "pos" extra falls back to 0, the first quote.
        int pos = getIntent().getIntExtra("pos", 0);
        TextView tv_quote = findViewById(R.id.tv_quote);
        tv_quote.setText(QuotesListActivity.al_sms.get(pos).getMsg());
    }
}
