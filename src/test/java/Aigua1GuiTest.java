/*
 * Tests Aigua1Gui's Calcular action both directly and through Aigua1.main with the gnuplot and EPS
 * flags, checking the shown concentration and the sensenom.dat and sensenom.eps files in the
 * working directory.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Event;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;

public class Aigua1GuiTest {

    // omple els quatre camps i prem Calcular com ho fa AWT
    private static void calcula(Aigua1Gui gui) {
        gui.tasaField.setText("100");
        gui.fluxField.setText("50");
        gui.constantField.setText("0.1");
        gui.tempsField.setText("5");
        // Calling action with an ACTION_EVENT runs the handler a button click would reach.
        gui.action(new Event(gui.calcButton, Event.ACTION_EVENT, "Calcular"), "Calcular");
    }

    @Test
    public void calcularMostraLaConcentracio() {
        Aigua1Gui gui = new Aigua1Gui("Aigua1");
        try {
            gui.init();
            calcula(gui);
            // These inputs give 100·e^(-0.5)/50 ≈ 60.653/50 ≈ 1.2131; the tolerance covers the
            // float rounding of the label text.
            assertEquals(100 * Math.exp(-0.1 * 5) / 50, Float.parseFloat(gui.labelConc.getText()), 1e-6);
        } finally {
            gui.dispose();
        }
    }

    @Test
    public void opcionsGnuplotIEpsEscriuenDadesIEps() throws Exception {
        File dades = new File("sensenom.dat");
        File eps = new File("sensenom.eps");
        Aigua1.main(new String[] {"--gnuplot", "--eps"});
        Aigua1Gui gui = null;
        // The frame is found among open frames, and the last showing match wins.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Aigua1Gui && f.isShowing()) {
                gui = (Aigua1Gui) f;
            }
        }
        assertNotNull(gui);
        try {
            calcula(gui);
            List<String> linies = Files.readAllLines(dades.toPath());
            assertEquals(101, linies.size());
            // The line at index 100 must repeat the label's value in its second space-separated
            // column.
            assertEquals(gui.labelConc.getText(), linies.get(100).split(" ")[1]);
            assertTrue(Files.readString(eps.toPath()).startsWith("%!PS-Adobe"));
        } finally {
            dades.delete();
            eps.delete();
            gui.dispose();
        }
    }
}
