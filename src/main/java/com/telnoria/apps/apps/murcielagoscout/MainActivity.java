/*
 * Shows one text field whose content three buttons copy to the clipboard, encode with the
 * MURCIELAGO letter-digit swap, or clear, while the activity also hosts a banner ad and a rewarded
 * video ad. onCreate builds the screen, wires the buttons and starts both ad loads. The options
 * menu shows the rewarded video once it has loaded, and the listener callbacks report progress
 * with toasts and request a new video after one closes. The rewarded ad object follows the
 * activity's resume, pause and destroy calls.
 */
package com.telnoria.apps.apps.murcielagoscout;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {

    EditText txtTexto;
    Button cmdCopiar, cmdCodificar, cmdLimpiar;
    AdView adView;
    /**
     * Holds the field's text as it was just before the latest encoding; it is empty when onCreate
     * puts it in the field.
     */
    String txtTextoMostrado = "";

    RewardedVideoAd mRewardedVideoAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //logo en el toolbar
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("  " + getResources().getString(R.string.app_name));

        // Initializes the ads SDK with the app ID before the banner or rewarded ad is requested
        // below.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);

        // One rewarded ad instance is kept for the activity, and this class is its listener, so
        // the callbacks below receive its load and playback events.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        txtTexto = findViewById(R.id.txtTexto);
        txtTexto.setText(txtTextoMostrado);

        cmdCopiar = findViewById(R.id.cmdCopiar);
        cmdCopiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the field currently holds, encoded or not, as plain text
                // labelled "texto".
                ClipData clip = ClipData.newPlainText("texto", txtTexto.getText().toString());
                clipboard.setPrimaryClip(clip);

            }
        });

        cmdCodificar = findViewById(R.id.cmdCodificar);
        cmdCodificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the raw input, then replaces the field with its encoding; since the swap
                // is its own inverse apart from case and accents, pressing again decodes it.
                txtTextoMostrado = txtTexto.getText().toString();
                txtTexto.setText(toMurcielago(txtTextoMostrado));
            }
        });

        cmdLimpiar = findViewById(R.id.cmdLimpiar);
        cmdLimpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTexto.setText("");
            }
        });

        // Load an ad into the AdMob banner view.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Load a rewarded video ad.
        loadRewardedVideoAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_con_video, menu);

        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Manejador de clics de los botones del menu de opciones
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.cmdMostrarVideoAd:
                // A tap before a video has loaded shows nothing, and the tap then falls through to
                // the default handling.
                if (mRewardedVideoAd.isLoaded()) {

                    mRewardedVideoAd.show();
                }

                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
    }

    /**
     * Swaps each letter of MURCIELAGO with its position digit 0 to 9, and each digit with its
     * letter, then uppercases the whole result. Input is lowercased first so both cases of a
     * letter match, and accented vowels map to the same digit as the plain vowel.
     */
    public String toMurcielago(String texto) {
        String minusculas = texto.toLowerCase();

        // Digits become uppercase letters so the lowercase letter replacements in the next step
        // cannot turn them back into digits; doing the letters first would undo them the same way.
        String murcielago1 = minusculas.replace("0", "M");
        murcielago1 = murcielago1.replace("1", "U");
        murcielago1 = murcielago1.replace("2", "R");
        murcielago1 = murcielago1.replace("3", "C");
        murcielago1 = murcielago1.replace("4", "I");
        murcielago1 = murcielago1.replace("5", "E");
        murcielago1 = murcielago1.replace("6", "L");
        murcielago1 = murcielago1.replace("7", "A");
        murcielago1 = murcielago1.replace("8", "G");
        murcielago1 = murcielago1.replace("9", "O");

        // Only lowercase key letters are swapped here, leaving the letters made from digits
        // untouched. Example: "Gato 7" becomes "gato 7", then "gato A", then "87t9 A", returned as
        // "87T9 A"; encoding that again yields "GATO 7".
        String murcielago2 = murcielago1.replace("m", "0");
        murcielago2 = murcielago2.replace("u", "1");
        murcielago2 = murcielago2.replace("ú", "1");
        murcielago2 = murcielago2.replace("ü", "1");
        murcielago2 = murcielago2.replace("ù", "1");
        murcielago2 = murcielago2.replace("û", "1");
        murcielago2 = murcielago2.replace("r", "2");
        murcielago2 = murcielago2.replace("c", "3");
        murcielago2 = murcielago2.replace("i", "4");
        murcielago2 = murcielago2.replace("í", "4");
        murcielago2 = murcielago2.replace("ï", "4");
        murcielago2 = murcielago2.replace("ì", "4");
        murcielago2 = murcielago2.replace("î", "4");
        murcielago2 = murcielago2.replace("e", "5");
        murcielago2 = murcielago2.replace("é", "5");
        murcielago2 = murcielago2.replace("ë", "5");
        murcielago2 = murcielago2.replace("è", "5");
        murcielago2 = murcielago2.replace("ê", "5");
        murcielago2 = murcielago2.replace("l", "6");
        murcielago2 = murcielago2.replace("a", "7");
        murcielago2 = murcielago2.replace("á", "7");
        murcielago2 = murcielago2.replace("ä", "7");
        murcielago2 = murcielago2.replace("à", "7");
        murcielago2 = murcielago2.replace("â", "7");
        murcielago2 = murcielago2.replace("g", "8");
        murcielago2 = murcielago2.replace("o", "9");
        murcielago2 = murcielago2.replace("ó", "9");
        murcielago2 = murcielago2.replace("ö", "9");
        murcielago2 = murcielago2.replace("ò", "9");
        murcielago2 = murcielago2.replace("ô", "9");

        // Letters outside the key also end up uppercase, so the original case is not kept.
        return murcielago2.toUpperCase();
    }

    public void onRewardedVideoAdLoaded() {
    }

    public void onRewardedVideoAdOpened() {
    }

    public void onRewardedVideoStarted() {
        // Shows a long toast from the videoentero string as playback begins.
        Toast.makeText(this, getResources().getText(R.string.videoentero), Toast.LENGTH_LONG).show();
    }

    public void onRewardedVideoAdClosed() {
        // Requests a fresh rewarded video after one is closed, so the menu item can show another
        // later; this is the only reload besides the one in onCreate.
        loadRewardedVideoAd();
    }

    public void onRewarded(RewardItem rewardItem) {
        // Shows the gracias toast when the ad reports the reward; the reward item itself is not
        // read.
        Toast.makeText(this, getResources().getText(R.string.gracias), Toast.LENGTH_SHORT).show();
    }

    public void onRewardedVideoAdLeftApplication() {
    }

    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Reports a failed load with a toast; the error code is not read, and the menu item shows
        // nothing until a later load succeeds.
        Toast.makeText(this, getResources().getText(R.string.errorvideo), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onResume() {
        // Lifecycle events are passed to the rewarded ad before the superclass handles them.
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }
}
