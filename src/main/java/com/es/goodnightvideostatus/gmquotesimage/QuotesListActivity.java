/*
 * Shows a scrollable list of good-night quotes in one of two languages and opens a detail screen
 * for the tapped quote. Each loader method clears the shared static list al_sms, fills it with
 * Model entries in a fixed order, then copies them into al_sms_rows in the same order. The inner
 * adapter reads al_sms_rows by position, so row i always shows al_sms.get(i). The two tab buttons
 * reload the lists and install a new adapter. A tap sends only the language tag and row index to
 * ViewActivity, so index order must match between both lists. The static helper at the end sizes a
 * ListView to the total height of its rows.
 */
package com.es.goodnightvideostatus.gmquotesimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.es.goodnightvideostatus.R;
import com.es.goodnightvideostatus.loadintertialads;

import java.util.ArrayList;

public class QuotesListActivity extends AppCompatActivity {
    /**
     * Static, so every instance of this activity shares one list, and it still holds the entries
     * of whichever language was loaded last after this screen starts the next one. Each loader
     * clears it before refilling, so its size is exactly 64 after the English loader and 48 after
     * the Hindi one.
     */
    public static ArrayList<Model> al_sms = new ArrayList<>();
    TextView title;
    /**
     * Starts empty and only changes when a tab is tapped or the launching intent has extras. It is
     * sent as the "lg" extra, so a tap before either of those sends an empty tag even though the
     * English entries are showing.
     */
    String lang = "";
    RelativeLayout rl_back,rl_pb;
    Button e_btn,h_btn;
    LinearLayout mAdView;
    LinearLayout lltab;

    /**
     * Per-instance list that the adapter holds by reference. It is rebuilt in place and never
     * reassigned, so every adapter created here reads the same object.
     */
    public ArrayList<Model> al_sms_rows = new ArrayList<Model>();
        ListView lv_sms;
    @Override


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the next lines fail on the first method call.
        setContentView(R.layout.activity_quotes_list);
        rl_pb= findViewById(R.id.rl_pb);
        rl_back= findViewById(R.id.rl_list_back);
        lv_sms = findViewById(R.id.lv_smslist);
        lltab = findViewById(R.id.Lltab);

        title = findViewById(R.id.tv1);
        e_btn = findViewById(R.id.e_btn);
        h_btn = findViewById(R.id.h_btn);
        mAdView = findViewById(R.id.adView);
        // The banner view comes from the loadintertialads singleton and is added as a child of the
        // adView container, so the container must be a ViewGroup in the layout.
        mAdView.addView(loadintertialads.getInstance().banner(this));
        // Runs before setAdapter, so the adapter's first getCount already sees the 64 English rows
        // instead of an empty list that would show one placeholder row.
        getEnglishMsg();
        // CustomAdapterRules is an inner class, so it is created through this activity instance.
        // It keeps a reference to al_sms_rows itself, so a later refill of that list changes what
        // it returns.
        lv_sms.setAdapter(new QuotesListActivity.CustomAdapterRules(this, al_sms_rows));

        // The English tab gets the btntab background and white text, and the Hindi tab gets
        // btntaboff and black text. The Hindi listener does the reverse, so exactly one tab looks
        // selected after any tap.
        e_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang = "english";
                e_btn.setBackgroundResource(R.drawable.btntab);
                h_btn.setBackgroundResource(R.drawable.btntaboff);
                e_btn.setTextColor(Color.parseColor("#FFFFFF"));
                h_btn.setTextColor(Color.parseColor("#000000"));
                // Rebuilds al_sms and al_sms_rows in place. The old adapter holds the same list
                // object, so it would also see the new rows. Setting a new adapter on the next
                // line makes the ListView drop its recycled rows and draw the list again from
                // scratch.
                getEnglishMsg();
                lv_sms.setAdapter(new QuotesListActivity.CustomAdapterRules(QuotesListActivity.this, al_sms_rows));
            }
        });
        h_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the tag before reloading, so any tap after this sends "hindi" together with
                // a position inside the 48 Hindi rows.
                lang = "hindi";
                e_btn.setBackgroundResource(R.drawable.btntaboff);
                h_btn.setBackgroundResource(R.drawable.btntab);
                e_btn.setTextColor(Color.parseColor("#000000"));
                h_btn.setTextColor(Color.parseColor("#FFFFFF"));
                // Replaces the 64 English entries with 48 Hindi ones in both lists. The new
                // adapter below reports 48 rows, so positions 48 to 63 can no longer be tapped.
                getHindiMsg();
                lv_sms.setAdapter(new QuotesListActivity.CustomAdapterRules(QuotesListActivity.this, al_sms_rows));
            }
        });
        // Read after the listeners are attached but before any tap can reach them, because clicks
        // are only delivered after onCreate returns. The English entries stay loaded whatever tag
        // the extras carry. getString returns null when the bundle lacks a "lang" key.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            lang = b.getString("lang");
            title.setText("Select Quotes");
        }
        // Lets the custom back control act like the system back action, which by default finishes
        // this activity and returns to the previous screen.
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The position given here is the row index that the adapter used, and that index matches
        // al_sms because both lists are filled in the same order.
        lv_sms.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(QuotesListActivity.this, ViewActivity.class);
                // Only the language tag and the row index are sent, not the quote text. The index
                // refers to the order of al_sms and al_sms_rows. When the list is empty, the
                // single placeholder row still sends pos 0.
                intent.putExtra("lg", lang);
                intent.putExtra("pos", position);
                startActivity(intent);
            }
        });
    }
    /**
     * Loads the English quotes into al_sms at indexes 0 to 63, in the order written. Some texts
     * repeat, such as entries 32 and 63. Each copy still gets its own row and index, so a tap on
     * either one sends a different position.
     */
    public void getEnglishMsg(){
        // Clearing first keeps repeated taps on the English tab from appending a second copy.
        // Without it, three taps would leave 192 entries, and the positions would no longer match
        // a fresh load.
        al_sms.clear();
        Model model = new Model("Youâ€™ll be the last thing I think of before I fall asleep and the first thing I think of when I wake up.");
        al_sms.add(model);
        Model model1 = new Model("Good night, sleep tight. I will be dreaming of you with all my might.");
        al_sms.add(model1);
        Model model2 = new Model("If someone wishes you goodnight every day, youâ€™re happier than so many people.");
        al_sms.add(model2);
        Model model3 = new Model("May you dream of lovely things and to find them real.");
        al_sms.add(model3);
        Model model4 = new Model("Always end the day with a positive thought. No matter how hard things were, tomorrowâ€™s a fresh opportunity to make it better.");
        al_sms.add(model4);
        Model model5 = new Model("One day, we will never have to say goodbye, only goodnight.");
        al_sms.add(model5);
        Model model6 = new Model("Let us step out into the night and pursue that flighty temptress, adventure.");
        al_sms.add(model6);
        Model model7 = new Model("Day is over, night has come. Today is gone, whatâ€™s done is done. Embrace your dreams, through the night. Tomorrow comes with a whole new light.");
        al_sms.add(model7);
        Model model8 = new Model("Always end the day, with a positive thought. No matter how hard things were, tomorrowâ€™s a fresh opportunity to make it better.");
        al_sms.add(model8);
        Model model9 = new Model("I donâ€™t dream about you, because I can never fall asleep thinking about you.");
        al_sms.add(model9);
        Model model10 = new Model("Iâ€™m in my bed, youâ€™re in your bed. One of us is in the wrong place.");
        al_sms.add(model10);
        Model model11 = new Model("I know what you are the one, because when we are apart I feel incomplete. I never want to be without you. Goodnight.");
        al_sms.add(model11);
        Model model12 = new Model("Legend says, when you canâ€™t sleep at night, itâ€™s because youâ€™re awake in someone elseâ€™s dream.");
        al_sms.add(model12);
        Model model13 = new Model("Dear sleep, I know we had problems when I was younger.. but I love you now.\n");
        al_sms.add(model13);
        Model model14 = new Model("Prayers should be the key in the morning and the lock at night.");
        al_sms.add(model14);
        Model model15 = new Model("When you lie down, you will not be afraid. Your sleep will be sweet.");
        al_sms.add(model15);
        Model model16 = new Model("There is a time for many words, and there is also a time for sleep.");
        al_sms.add(model16);
        Model model17 = new Model("A good idea will keep you awake during the morning but a great idea will keep you awake during the night.");
        al_sms.add(model17);
        Model model18 = new Model("Good night. May you fall asleep in the arms of a dream, so beautiful, youâ€™ll cry when you awake. ");
        al_sms.add(model18);
        Model model19 = new Model("Read me a story then tuck me in tight. Tell me you love me and kiss me goodnight.");
        al_sms.add(model19);
        Model model20 = new Model("We are such stuff as dreams are made on and our little life is rounded with a sleep.");
        al_sms.add(model20);
        Model model21 = new Model("Always remember to fall asleep with a dream and wake up with a purpose.");
        al_sms.add(model21);
        Model model22 = new Model("Faith is the art of holding on to things in spite of your changing moods and circumstances.");
        al_sms.add(model22);
        Model model23 = new Model("Fear can keep us up all night long but faith makes one fine pillow.\n");
        al_sms.add(model23);
        Model model24 = new Model("The one thing you shouldnâ€™t be left alone with at night, is your own thoughts. They eat you alive until the next morning.");
        al_sms.add(model24);
        Model model25 = new Model("When you cannot sleep at night, have you ever thought maybe itâ€™s God saying â€œWe need to talk and you now have timeâ€\u009d. ");
        al_sms.add(model25);
        Model model26 = new Model("God works the night shift. Not you! Donâ€™t spend another sleepless night trying to figure out your issues, trust that the Lord is working it out.\n");
        al_sms.add(model26);
        Model model27 = new Model("What a wonderful thought it is that some of the best days of our lives havenâ€™t happened yet.");
        al_sms.add(model27);
        Model model28 = new Model("The first step to getting anywhere is deciding youâ€™re not willing to stay where you are.");
        al_sms.add(model28);
        Model model29 = new Model("As the night gets dark, let your worries fade. sleep peacefully knowing you've done all you can do for today.");
        al_sms.add(model29);
        Model model30 = new Model("Disappointment always arrives before hope and the darkness of night comes before the dawn. Don't lose hope now because things will brighter with the new day.    ");
        al_sms.add(model30);
        Model model31 = new Model("The sea will grant each man new hope, and sleep will bring dreams of home.");
        al_sms.add(model31);
        Model model32 = new Model("I just want to say, good night, sweet prince, may flights of angels sing thee to thy rest.");
        al_sms.add(model32);
        Model model33 = new Model("Good night, good night! Parting is such sweet sorrow, that I shall say good night till it be morrow.");
        al_sms.add(model33);
        Model model34 = new Model("It is better to sleep on things beforehand than lie awake about them afterwards. ");
        al_sms.add(model34);
        Model model35 = new Model("Night is the wonderful opportunity to take rest, to forgive, to smile, to get ready for all the battles that you have to fight tomorrow.");
        al_sms.add(model35);
        Model model36 = new Model("You can't change everything in one night, but one night can change everything. ");
        al_sms.add(model36);
        Model model37 = new Model("Night is always darker before the dawn and life is the same, the hard times will pass, every thing will get better and sun will shine brighter then ever.");
        al_sms.add(model37);
        Model model38 = new Model("As the moonlight dims and the world goes quite, give yourself some rest. Here's to hoping that your sleep is as sweet as you are.");
        al_sms.add(model38);
        Model model39 = new Model("You are the reason why I have sleepless nights. You are the reason why I tend to hold my pillow tight. And you are the reason I can't sleep without saying goodnight.");
        al_sms.add(model39);
        Model model40 = new Model("Always end the day with a positive thought. No matter how hard things were, tomorrow's a fresh opportunity to make it better.");
        al_sms.add(model40);
        Model model41 = new Model("Never let the darkness or negativity outside affect your inner self. Just wait until morning comes and the bright light will drown out the darkness.");
        al_sms.add(model41);
        Model model42 = new Model("Good night - may you fall asleep in the arms of a dream, so beautiful, you'll cry when you awake.");
        al_sms.add(model42);
        Model model43 = new Model("I love the silent hour of night,For blissful dreams may then arise,Revealing to my charmed sight Ã¢â‚¬â€œ What may not bless my waking eyes. ");
        al_sms.add(model43);
        Model model44 = new Model("Day is over, night has come. today is gone, what's done is done. embrace your dreams, through the night, tomorrow comes with a whole new light.");
        al_sms.add(model44);
        Model model45 = new Model("Don't fight with the pillow, but lay down your head and kick every worriment out of the bed.");
        al_sms.add(model45);
        Model model46 = new Model("This is the end of the day, but soon there will be a new day. Keep your spirits up because there are always more chances.");
        al_sms.add(model46);
        Model model47 = new Model("The stars and moon arrive just to wish you a good night. Let the light of the moon guide your dreams as you pass the night away.");
        al_sms.add(model47);
        Model model48 = new Model("Each night, when I go to sleep, I die. And the next morning, when I wake up, I am reborn.");
        al_sms.add(model48);
        Model model49 = new Model("My idea of a good night has always been having a lovely meal and a proper conversation.");
        al_sms.add(model49);
        Model model50 = new Model("Do not go gentle into that good night but rage, rage against the dying of the light.");
        al_sms.add(model50);
        Model model51 = new Model("All I wish is that the nights when we are together would never end. When we are apart, I cannot bear it. Good night, my love.");
        al_sms.add(model51);
        Model model52 = new Model("Sleep, my Bella, dream happy dreams, you are the only one who has ever touched my heart, it will forever be yours.");
        al_sms.add(model52);
        Model model53 = new Model("The longest way must have its close â€“ the gloomiest night will wear on to a morning.");
        al_sms.add(model53);
        Model model54 = new Model("While you dream, I wish that each hope and goal comes true. I just want you to receive everything that you have wished for.");
        al_sms.add(model54);
        Model model55 = new Model("Music is love, love is music, music is life, and I love my life. Thank you and good night.");
        al_sms.add(model55);
        Model model56 = new Model("The sun is upset now, but the moon dances in joy. Although the sun is depressed at seeing you go, the moon gets to enjoy the whole night with you.");
        al_sms.add(model56);
        Model model57 = new Model("There is something that is big, warm and fuzzy. Before you get too many ideas, you should know that it is a good night hug sent from me to you!");
        al_sms.add(model57);
        Model model58 = new Model("I think the best way to get a good night sleep is to work hard throughout the day. If you work hard and, of course, work out.");
        al_sms.add(model58);
        Model model59 = new Model("Tonight, I would walk a thousand miles just to be with you. Missing you, my love.");
        al_sms.add(model59);
        Model model60 = new Model("They say that God sprinkles his blessings upon the earth every day and I think I have caught oneâ€”itâ€™s you! Wishing you a good night and I love you.");
        al_sms.add(model60);
        Model model61 = new Model("I like the night. Without the dark, weâ€™d never see the stars.");
        al_sms.add(model61);
        Model model62 = new Model("I was walking along and this chair came flying past me, and another, and another, and I thought, man, is this gonna be a good night.");
        al_sms.add(model62);
        Model model63 = new Model("I just want to say, good night, sweet prince, may flights of angels sing thee to thy rest.");
        al_sms.add(model63);
        // al_sms_rows is cleared only after al_sms is fully rebuilt, then filled in the same
        // order, so row position i and al_sms.get(i) hold the same Model. For example, the 64
        // English entries give positions 0 to 63.
        al_sms_rows.clear();
        for (int i = 0; i < al_sms.size(); i++) {
            al_sms_rows.add(al_sms.get(i));
        }


    }
    /**
     * Same pattern as the English loader, but with 48 entries at indexes 0 to 47. After this runs,
     * any position taken from the English list at 48 or above no longer has a matching entry in
     * al_sms.
     */
    public void getHindiMsg(){
        // Clears the shared list so the Hindi entries fully replace the English ones rather than
        // following them. Index 0 then holds the first Hindi entry.
        al_sms.clear();
        Model model = new Model("Best Good Night Images and Wallapers for facebook and whatsapp status update share with friends and family Hindi Good Night SMS Status Messages ए पलक तु बन्द हो जा, \u0959्वाबों में उसकी सूरत तो नजर आयेगी, इन्तजार तो सुबह दुबारा शुरू होगा, कम से कम रात तो खुशी से कट जायेगी। Good Night !! दिल…");
        al_sms.add(model);
        Model model1 = new Model("चाँद ने चाँदनी बिखेरी है, तारों ने आसमान को सजाया है, कहने को तुम्हें शुभ रात्रि, देखो स्वर्ग से कोई फरिश्ता आया है… शुभ रात्रि..!! Chand Ne Chandni Bikheri Hai, Taron Ne Aasman Ko Sajaya Hai, Kehne Ko Tumhe “Shubh Ratri” Dekho Suwarg Se Koi Farishta Aaya Hai Good Night Take Care!! ये ग\u093cम भी…");
        al_sms.add(model1);
        Model model2 = new Model("हर रात मे भी आपके पास उजाला हो, हर कोई आपका चाहने वाला हो, व\u0958्त गुजर जाये उनकी यादों के सहारे, ऐसा कोई आप के सपनों को सजाने वाला हो…! शुभ रात्रि!!");
        al_sms.add(model2);
        Model model3 = new Model("चाँद ने चाँदनी बिखेरी है, तारों ने आसमान को सजाया है, कहने को तुम्हें शुभ रात्रि, देखो स्वर्ग से कोई फरिश्ता आया है… शुभ रात्रि..!!");
        al_sms.add(model3);
        Model model4 = new Model("रात है काफी, ठंडी हवा चल रही है, याद में आपकी किसी की मुस्कान खिल रही है, उनके सपनों की दुनिया में आप खो जाओ, आंखे करो बंद और आराम से सो जाओ…गुड नाईट!!!");
        al_sms.add(model4);
        Model model5 = new Model("मिठी रातो में धीरे से आ जाती है एक परी, कुछ \u0959ुशी के सपने लाती है एक परी, कहती है के सपनों के सागर में डुब जाओ, भूल के सारे दर्द जल्दी सो जाओ… शुभ रात्रि!");
        al_sms.add(model5);
        Model model6 = new Model("सितारों में अगर नूर न होता..तन्हा दिल मजबूर न होता..हम आपको गुड नाईट कहने \u095bरूर आते..अगर आप का घर दूर न होता…गुड नाईट!");
        al_sms.add(model6);
        Model model7 = new Model("जाने उस शख्स को कैसे ये हुनर आता है, रात होती है तो आँखों में उतर आता है, मैं उस के खयालो से बच के कहाँ जाऊं, वो मेरी सोच के हर रस्ते पे नजर आता है।");
        al_sms.add(model7);
        Model model8 = new Model("हो चुकी रात अब सो भी जाइए, जो हैं दिल के करीब उनके ख्यालों में खो जाइए, कर रहा होगा कोई इंत\u095bार आपका, \u0959्वाबों में ही सही उनसे मिल तो आइये।");
        al_sms.add(model8);
        Model model9 = new Model("ए पलक तु बन्द हो जा, \u0959्वाबों में उसकी सूरत तो नजर आयेगी, इन्तजार तो सुबह दुबारा शुरू होगा, कम से कम रात तो खुशी से कट जायेगी। Good Night !!");
        al_sms.add(model9);
        Model model10 = new Model("मुझे रुला कर सोना..तो तेरी आदत बन गई है, जिस दिन मेरी आँख ना खुली..तुझे निंद से नफरत हो जायेगी।");
        al_sms.add(model10);
        Model model11 = new Model("तन्हाइयों मे मुस्कुराना इश्क\u093c है, एक बात को सब से छुपाना इश्क\u093c है, यूँ तो नींद नही आती हमें रात भर, मगर सोते सोते जागना और जागते जागते सोना इश्क\u093c है…गुड नाईट।");
        al_sms.add(model11);
        Model model12 = new Model("हर सपना कुछ पाने से पूरा नहीं होता, कोई किसी के बिन अधूरा नहीं होता, जो चाँद रोशन करता है रात भर सब को, हर रात वो भी तो पूरा नहीं होता…Good Night & Sweet Dreams!");
        al_sms.add(model12);
        Model model13 = new Model("कब उनकी आँखों से ईजहार होगा, दिल के किसी कोने में हमारे लिए प्यार होगा, गुजर रही है रात उनकी याद में, कभी तो उनको भी हमारा इंतजार होगा…गुड नाईट!");
        al_sms.add(model13);
        Model model14 = new Model("चाँद को बिठाकर पहरे पर, तारों को दिया निगरानी का काम, आई है यह रात सुहानी लेकर आपके लिए, एक सुनहरा सपना आपकी आँखों के नाम…गुड नाईट!!");
        al_sms.add(model14);
        Model model15 = new Model("जब किसी की याद सताए, हवा जब बादलों को सहलाए, कर लो आँखे बंद और सो जाओ, क्या पता जिस का है खयाल, वो ख्वाबों में आ जाए…गुड नाईट!!");
        al_sms.add(model15);
        Model model16 = new Model("इससे पहले के रात हो जाये, क्यों न एक मुला\u0958ात हो जाये, अपने मोबाइल से एक प्यारा सा मेसेज ही कर दो, जिससे शोर भी न हो और बात हो जाये! गुड नाईट!!");
        al_sms.add(model16);
        Model model17 = new Model("तू जहाँ भी रहे वहाँ मेरी दुआओं की छाँव हो, वो शहर हो फिर चाहे गाँव हो, तेरी आँखों में कभी कोई गम ना हो, बस यही दुआ है हमारी कि तेरी खुशियां कभी कम ना हो…शुभ रात्रि!!");
        al_sms.add(model17);
        Model model18 = new Model("अमीर के जीवन मे जो महत्व “सोने” की “चैन” का होता है.. गरीब के जीवन मे वही महत्व “चैन” से “सोने” का होता है…Good Night!");
        al_sms.add(model18);
        Model model19 = new Model("ऐ हसीन चाँद मेरे दोस्त को एक तोहफा देना, लाखो तारो की सजी मह\u095eिल संग रौशनी देना, तुम छुपा लेना अँधेरे को ऐसे, हर रात के बाद एक खूबसूरत सवेरा देना… Good Night!");
        al_sms.add(model19);
        Model model20 = new Model("सोती हुई आँखों को सलाम हमारा, मीठे सुनहरे सपनों को आदाब हमारा, दिल में रहे प्यार का अहसास सदा जिंदा, आज की रात का ये ही पैगाम हमारा… Good Night !!");
        al_sms.add(model20);
        Model model21 = new Model("रात को रात का तोहफा नहीं देते, फूल को फूल का तोहफा नहीं देते, देने को हम आपको चाँद भी दे सकते है, लेकिन चाँद को चाँद का तोहफा नहीं देते…Good Night!");
        al_sms.add(model21);
        Model model22 = new Model("जब रात को आपकी याद आती है, सितारों में आपकी तस्वीर नजर आती है, खोजती है निगाहे उस चेहरे को, याद में जिसकी सुबह हो जाती है…");
        al_sms.add(model22);
        Model model23 = new Model("निकल आया चाँद बिखर गए सितारे, सो गए पंछी सो गए न\u095bारे,खो जाओ तुम भी मीठे ख्वाबो में, और देखो रात में सपने प्यारे प्यारे…Good Night!");
        al_sms.add(model23);
        Model model24 = new Model("रात खामोश है, चाँद भी खामोश है, पर दिल में शोर हो रहा है, कहीं ऐसा तो नहीँ एक, प्यारा सा दोस्त, बिना गुड नाईट कहे सो रहा है… Good Night !");
        al_sms.add(model24);
        Model model25 = new Model("तेरे बिना कैसे गुजरेंगी ये राते, तन्हाई का गम कैसे सहेंगी ये राते, बहुत लंबी है घ\u095cिया इंतजार की, करवट बदल-बदल कर कटेंगी ये राते… Good Night!");
        al_sms.add(model25);
        Model model26 = new Model("आपसे कभी हम खफा हो नहीं सकते, वादा किया है तो बेवफा हो नहीं सकते, आप भले ही हमें भुलाकर सो जाओ, मगर हम आपको याद किये बिना सो नहीं सकते…");
        al_sms.add(model26);
        Model model27 = new Model("तू चाँद और मै सितारा होता, आसमान मे एक आशियाना हमारा होता, लोग तुम्हे दूर से देखते, नजदीक से देखने का हक बस हमारा होता…");
        al_sms.add(model27);
        Model model28 = new Model("हमे नही पता की कौन सी बात आखरी हो, ना जाने कौन सी मुलाकात आखरी हो, इसलिए सबको याद करके सोते है हम की, पता नही जिंदगी मे कौन सी रात आखरी हो…");
        al_sms.add(model28);
        Model model29 = new Model("अभी अभी चाँद ने मुझसे कहा, बाहर निकलकर देख क्या नजारा है, मैने कहा रुक पहले उन्हे गुड नाईट कह दू, जो दुनिया मे मुझे सबसे प्यारा है…");
        al_sms.add(model29);
        Model model30 = new Model("आपसे मिलने के बाद अब आपको खोना नही चाहते, एक प्यारी सी खुशी मिलने के बाद अब रोना नही चाहते, नींद तो बहुत है हमारी आँखों मे, मगर आपसे बात करे बिना हम सोना नही चाहते…");
        al_sms.add(model30);
        Model model31 = new Model("रात का चाँद आसमान मे निकल आया है, साथ मे तारो की बारात लाया है, \u095bरा आसमान की ओर देखो वो आपको, मेरी ओर से गुड नाईट कहने आया है…");
        al_sms.add(model31);
        Model model32 = new Model("हो चुकी है रात बहुत अब सो जाइये, जो है दिल के करीब उसके खयालों मे खो जाइये, कर रहा होगा कोई इंतजार आपका, हकीकत मे ना सही ख्वाबों मे तो मिल आइये… Good Night !");
        al_sms.add(model32);
        Model model33 = new Model("आपके इंतजार का दर्द तो हम चुपचाप सहते है, क्योंकि आप ही हो जो हर पल हमारे दिल मे रहते हो, ना जाने हमे नींद आएगी या नही, मगर आप ठीक से सो सको इसलिए आपको शुभ रात्रि कहते है…Good Night !");
        al_sms.add(model33);
        Model model34 = new Model("रात के अँधेरे मे भी आपके पास उजाला हो, हर कोई आपका चाहने वाला हो, वक्त गुजर जाए उनकी यादो के सहारे, ऎसा कोई आपके सपनों को सजाने वाला हो…");
        al_sms.add(model34);
        Model model35 = new Model("खुद हम कुछ इस तरह खो जाते है, सोचते है आपको तो आपके ही हो जाते है, नींद नही आती है रातो में पर, आपको ख्वाबों में देखने के लिए सो जाते है…Good Night !");
        al_sms.add(model35);
        Model model36 = new Model("तेरे बिना कैसे गु\u095bरेंगी ये रातें, तन्हाई का गम कैसे सहेंगी ये रातें, बहुत लम्बी हैं घ\u095cियाँ इंत\u095bार की, करवट बदल-बदल कर कटेंगी ये रातें। Good Night – शुभरात्रि!");
        al_sms.add(model36);
        Model model37 = new Model("हम अपनों से ख\u095eा हो नहीं सकते, प्यार के रिश्ते बेवफा हो नहीं सकते, तुम हमें भुला कर भले ही सो जाओ, हम तुम्हे याद किये बिना सो नहीं सकते ..");
        al_sms.add(model37);
        Model model38 = new Model("पूरे दिन की थकान के बाद अब ये खुबसुरत रात आई है, सो जाए मीठें सपनों के साथ क्योंकी निंदीया रानी आई है। Good Night !");
        al_sms.add(model38);
        Model model39 = new Model("यूँ खाली पलकें झुका देने से नींद नही आती, सोते वही लोग है जिनके पास किसी की यादें नही होती। सोचता रहा ये रातभर करवट बदल बदलकर, जानें वो क्यों बदल गया, मुझको इतना बदलकर।");
        al_sms.add(model39);
        Model model40 = new Model("फूलों की तरह महकते रहो, सितारों की तरह चमकते रहो, किस्मत से मिली है ये \u095bिंदगी, खुद भी हँसो और औरों को भी हँसाते रहो। शुभ रात्रि!.");
        al_sms.add(model40);
        Model model41 = new Model("आपके होठों पे मुस्कान भेज दूँ, आपके पास अपनी यादें भेज दूँ, सोने का हुआ है वक्त अभी, आपके लिए प्यारा सा ख्वाब भेज दूँ. Good Night.");
        al_sms.add(model41);
        Model model42 = new Model("चाँद ने चाँदनी को याद किया, प्यार ने प्यार को याद किया, लेकिन हमारे पास ना चाँद है ना प्यार, इसलिए हमने चाँद जैसे दोस्त को याद किया… Good Night!");
        al_sms.add(model42);
        Model model43 = new Model("देर रात को मेरा SMS आये, तो यु न समझना मैंने आपको परेशान किया, इसका मतलब है आप वो खास है, जिसे मैंने अपनी आँखे बंद करने से पहले याद किया…");
        al_sms.add(model43);
        Model model44 = new Model("तनहा जब दिल होगा आपको आवाज दिया करेंगे, रात मे सितारों से आपका जिकर किया करेंगे, आप आओ या ना आओ हमारे ख्वाबों मे, हम बस आपका इंतजार किया करेंगे…GOOD NIGHT!");
        al_sms.add(model44);
        Model model45 = new Model("एक तु ही सबसे ज्यादा याद आती है, एक तेरी दोस्ती ही मेरे दिल को भाती है, किसी रात को सो जाऊ जो तुझे याद किए बिना, कसम से तू मेरे ख्वाबों मे आकर अपनी याद दिलाती है…");
        al_sms.add(model45);
        Model model46 = new Model("आज आपकी रात की अच्छी शुरुवात हो, प्यार भरे सपनों की बरसात हो, जिनको दिन भर ढूं\u095dती रही आपकी नजरे, रब करे सपनो मे उनसे मुलाकात हो…Good Night !");
        al_sms.add(model46);
        Model model47 = new Model("हम आपको कभी खोने नही देंगे, जुदा होना चाहे तो भी होने नही देंगे, चांदनी रातों मे जब आएगी मेरी याद, मेरी याद के वो पल आपको सोने नही देंगे…");
        al_sms.add(model47);
        // Cleared and refilled only after al_sms is complete, just as in the English loader. This
        // keeps al_sms_rows.get(i) equal to al_sms.get(i) for every i from 0 to 47.
        al_sms_rows.clear();
        for (int i = 0; i < al_sms.size(); i++) {
            al_sms_rows.add(al_sms.get(i));
        }


    }
    /**
     * A non-static inner adapter that turns each Model in the list it is given into one row built
     * from the sms_listview layout. It keeps only a reference to that list, so the rows reflect
     * the list's contents at the time each row is drawn.
     */
    public class CustomAdapterRules extends BaseAdapter implements View.OnClickListener {
        Context context;
        /*********** Declare Used Variables *********/
        private Activity activity;
        /**
         * Holds the caller's list, not a copy. Clearing or refilling al_sms_rows changes what
         * getCount and getView return on their next call.
         */
        private ArrayList<Model> data;
        private LayoutInflater inflater = null;
        public Resources res;
        Model state = null;
        Model tempValues = null;
        /*************
         * CustomAdapter Constructor
         *****************/
        public CustomAdapterRules(Activity a, ArrayList<Model> d) {
            /********** Take passed values **********/
            activity = a;
            context = a;
            data = d;
            // The inflater comes from the activity passed in, so rows are inflated with that
            // activity's theme. It is fetched once here and reused for every new row.
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /******** Size of the passed list, at least 1 ************/
        public int getCount() {
            // When the list is empty this reports one row, not zero, so the ListView still asks
            // getView for position 0. With 64 entries it returns 64, and with 48 it returns 48.
            if (data.size() <= 0)
                return 1;
            return data.size();
        }

        /**
         * Returns the boxed position, not the Model. Code that calls getItemAtPosition on the list
         * gets an Integer and must index data to reach the quote.
         */
        public Object getItem(int position) {
            return position;
        }

        /**
         * The row id equals the position, so the id passed to the item click listener is 5 for the
         * sixth row.
         */
        public long getItemId(int position) {
            return position;
        }

        /********* Create a holder Class to contain inflated xml file elements *********/
        public class ViewHolder {
            public TextView txt_msg,txt_title;
            public TextView txt_address,txt_time_rules;
            ImageView IMG;
            CardView cardMain;
        }

        /****** Depends upon data size called for each row , Create each ListView row *****/
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The holder is either created with a freshly inflated row or read back from a
            // recycled row's tag. Both branches below assign it before it is used.
            QuotesListActivity.CustomAdapterRules.ViewHolder holder;
            // The ListView passes a non-null convertView when it reuses a row that has scrolled
            // off screen. Only the first rows it asks for, or new rows, pay for inflation and view
            // lookups.
            if (convertView == null) {
                /****** Inflate sms_listview.xml file for each row *******/
                convertView = inflater.inflate(R.layout.sms_listview, null);
                /****** View Holder Object to contain sms_listview.xml file elements ******/
                holder = new QuotesListActivity.CustomAdapterRules.ViewHolder();
                // Both views are looked up once per inflated row and cached in the holder.
                // Recycled rows then bind through the tag without searching the view tree again.
                holder.txt_msg = convertView.findViewById(R.id.tv_smstxt);
                holder.cardMain =  convertView.findViewById(R.id.cardMain);
                /************ Store holder as the row's tag ************/
                convertView.setTag(holder);
            } else
                holder = (QuotesListActivity.CustomAdapterRules.ViewHolder) convertView.getTag();
            // This branch is taken only for the single placeholder row that getCount reports for
            // an empty list, and no text or visibility is set on it.
            if (data.size() <= 0) {
            } else {
            /***** Get each Model object from Arraylist ********/
                tempValues = null;
                try {
                    state = data.get(position);
                } catch (Exception e) {
                }
                // Always true inside this branch, since the outer check already excluded an empty
                // list. The card is made visible on every bind, so a reused row shows its card
                // whatever its visibility was before.
                if (data.size() > 0) {
                    holder.cardMain.setVisibility(View.VISIBLE);
                    // position is below data.size() here, because getCount returned that size and
                    // the ListView asks only for positions under it. The get therefore finds a
                    // Model.
                    tempValues = data.get(position);
                    // Replaces any text left from the row's earlier binding. This is needed
                    // because recycled rows arrive with the previous quote still set.
                    holder.txt_msg.setText(tempValues.getMsg());
                }
            }
            return convertView;
        }

        @Override
        public void onClick(View v) {
            Log.v("CustomAdapter", "=====Row button clicked=====");
        }
    }
    /**
     * Sets a ListView's height to the sum of its measured rows plus the dividers between them, so
     * it can show every row without scrolling inside a parent that scrolls. For example, rows of
     * 100, 120 and 80 pixels with a 2-pixel divider give 300 + 2 × 2 = 304.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter there are no rows to measure, so the list's layout params are left as
        // they are.
        if (listAdapter == null) {
            return;
        }
        // With mode AT_MOST, the rows wrap their text to the list's current width. Before the
        // first layout pass getWidth() is 0.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        // The same view object is passed back as convertView on each pass. With an adapter that
        // recycles like CustomAdapterRules, only one row is inflated, and it is rebound for every
        // position.
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, view, listView);
            // Only the first pass needs layout params. The later passes get the same recycled
            // view, which already carries them.
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            // An unspecified height lets each row report its full wrapped-text height, not a
            // height capped by the list's current size.
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            // The height is read right after each measure, before the view is rebound for the next
            // position. Reading it after the loop would give only the last row's height.
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n − 1 dividers between them. For 64 rows that adds 63 divider heights, and a
        // single row adds none.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // Setting the params again is what makes the ListView request a new layout with the new
        // height. Changing params.height alone does not do that.
        listView.setLayoutParams(params);
    }
}
