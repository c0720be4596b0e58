import static org.junit.Assert.assertEquals;

import java.awt.Event;
import org.junit.Test;

public class Aigua1GuiTest {

    // omple els quatre camps i prem Calcular com ho fa AWT
    private static void calcula(Aigua1Gui gui) {
        gui.tasaField.setText("100");
        gui.fluxField.setText("50");
        gui.constantField.setText("0.1");
        gui.tempsField.setText("5");
        gui.action(new Event(gui.calcButton, Event.ACTION_EVENT, "Calcular"), "Calcular");
    }

    @Test
    public void calcularMostraLaConcentracio() {
        Aigua1Gui gui = new Aigua1Gui("Aigua1");
        try {
            gui.init();
            calcula(gui);
            assertEquals(100 * Math.exp(-0.1 * 5) / 50, Float.parseFloat(gui.labelConc.getText()), 1e-6);
        } finally {
            gui.dispose();
        }
    }
}
