/*
 * Robolectric tests that launch MainActivity through its launch intent and then drive its widgets
 * and options menu. Each test checks what the user would see: the action bar, the text box after
 * coding, copying or clearing, the clipboard, the toasts, and the rewarded-ad state. The ad
 * classes here decide loading by the network that Robolectric reports.
 */
package com.telnoria.apps.apps.murcielagoscout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.ActionBar;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Arranca la app como un lanzador: con el intent que declara el manifiesto. */
    private MainActivity arrancar() {
        Context contexto = RuntimeEnvironment.getApplication();
        Intent lanzador = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        // setup() runs the lifecycle through resume, so onCreate's work, including the first ad
        // loads, is done before any test reads a widget.
        return Robolectric.buildActivity(MainActivity.class, lanzador).setup().get();
    }

    @Test
    public void arrancaConSuPantallaYSuMenu() {
        MainActivity actividad = arrancar();
        ActionBar barra = actividad.getSupportActionBar();
        // The expected title keeps two leading spaces, so trimming the title in the activity fails
        // this test.
        assertEquals("  " + actividad.getString(R.string.app_name), barra.getTitle());
        assertTrue((barra.getDisplayOptions() & ActionBar.DISPLAY_USE_LOGO) != 0);
        assertEquals("", actividad.txtTexto.getText().toString());
        // A PopupMenu only supplies an empty Menu into which onCreateOptionsMenu can inflate its
        // items.
        PopupMenu menu = new PopupMenu(actividad, actividad.txtTexto);
        actividad.onCreateOptionsMenu(menu.getMenu());
        assertNotNull(menu.getMenu().findItem(R.id.cmdMostrarVideoAd));
    }

    @Test
    public void codificarConvierteYDevuelveElTexto() {
        MainActivity actividad = arrancar();
        actividad.txtTexto.setText("Gato 7");
        actividad.cmdCodificar.performClick();
        // "Gato 7" codes to "87T9 A". Pressing again turns it back into "GATO 7", so the round
        // trip holds the text but not its case.
        assertEquals("87T9 A", actividad.txtTexto.getText().toString());
        actividad.cmdCodificar.performClick();
        assertEquals("GATO 7", actividad.txtTexto.getText().toString());

        actividad.txtTexto.setText("Café cafe");
        actividad.cmdCodificar.performClick();
        // "Café" and "cafe" both give "37F5", so an accented letter codes like the plain one.
        assertEquals("37F5 37F5", actividad.txtTexto.getText().toString());

        actividad.txtTexto.setText("");
        actividad.cmdCodificar.performClick();
        assertEquals("", actividad.txtTexto.getText().toString());
    }

    @Test
    public void copiarLlevaElTextoAlPortapapeles() {
        MainActivity actividad = arrancar();
        actividad.txtTexto.setText("87T9 A");
        actividad.cmdCopiar.performClick();
        ClipboardManager portapapeles = (ClipboardManager) actividad.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("87T9 A", portapapeles.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void limpiarVaciaElTexto() {
        MainActivity actividad = arrancar();
        actividad.txtTexto.setText("Gato");
        actividad.cmdLimpiar.performClick();
        assertEquals("", actividad.txtTexto.getText().toString());
    }

    @Test
    public void elBannerSeLlenaAlArrancar() {
        MainActivity actividad = arrancar();
        // The AdView loadAd here writes "Anuncio", so any text proves the banner was loaded on
        // start.
        assertTrue(actividad.adView.getText().length() > 0);
    }

    @Test
    public void elVideoDaLasGraciasYCargaOtro() {
        MainActivity actividad = arrancar();
        shadowOf(actividad).clickMenuItem(R.id.cmdMostrarVideoAd);
        // show() runs every callback at once, which yields exactly two toasts: videoentero, then
        // gracias last.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast(actividad.getString(R.string.videoentero)));
        assertEquals(actividad.getString(R.string.gracias), ShadowToast.getTextOfLatestToast());
        // show() clears the loaded flag, so true here means the activity requested a new ad after
        // the video closed.
        assertTrue(actividad.mRewardedVideoAd.isLoaded());
    }

    @Test
    public void sinRedAvisaDelErrorYElMenuNoMuestraNada() {
        // With no active network, loadAd reports failure code 2, which the activity turns into the
        // errorvideo toast.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity actividad = arrancar();
        assertEquals(actividad.getString(R.string.errorvideo), ShadowToast.getTextOfLatestToast());
        shadowOf(actividad).clickMenuItem(R.id.cmdMostrarVideoAd);
        // The count stays at one because show() returns early when no ad is loaded.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
