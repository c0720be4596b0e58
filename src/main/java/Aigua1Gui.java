import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Creacio de l'entorn grafic per a "Aigua1"
 */
class Aigua1Gui extends Frame {
  
    TextField tasaField;
    TextField fluxField;
    TextField constantField;
    TextField tempsField;
    Button calcButton;
    Button exitButton;
    Label labelTasa;
    Label labelFlux;
    Label labelConstant;
    Label labelTemps;
    Label labelConcentracio;
    Label labelConc;

    //  instancia de classe Aigua1Calculs
    Aigua1Calculs calcul = null;               
    String nom="sensenom.dat";
    boolean plot=false; //indica si es vol utilitzar gnuplot
    boolean eps=false;  //indica si es vol obtenir eps
    float t=0.0f;   // tasa d'abocament radioactiu
    float r=0.0f;  // flux
    float l=0.0f;  // constant radioactiva
    float tp=0.0f;
    float conc=0.0f;   //concentracio en equilibri

    Aigua1Gui(String titol) {
        super(titol);
    }

   /**
    *
    * Creacio del la interficie grafica
    *
    */
    public void init() {

        // Zero rows means one column of any length; each label sits above its field in add order.
        setLayout(new GridLayout(0, 1, 10, 10));

	// Creacio de caixes de text
	tasaField     = new TextField(Float.toString(t));
	fluxField     = new TextField(Float.toString(r));
	constantField = new TextField(Float.toString(l));
	tempsField    = new TextField(Float.toString(tp));

	// Creacio de botons
        calcButton    = new Button("Calcular");
        exitButton    = new Button("Sortir");

	// Creacio de Labels
	labelTasa  	 = new Label("Tasa d'abocament");
	labelFlux 	 = new Label("Flux");
	labelConstant 	 = new Label("Constant radioactiva");
	labelTemps    	 = new Label("Temps de transit");
	labelConcentracio= new Label("Concentracio");
	labelConc        = new Label(Float.toString(conc));

	// Omplim el contenidor amb els components anteriors
	add(labelTasa); 
	add(tasaField);
	
	add(labelFlux); 
	add(fluxField);
	
	add(labelConstant); 
	add(constantField);
	
	add(labelTemps); 
	add(tempsField);
	
	add(labelConcentracio);
      	add(labelConc);

	add(calcButton);
	add(exitButton);
	
	//ajusta automaticament el contenidor als seus components
	pack();
    }
    /**
     * Accio de l'usuari
     * 
     * @param evt 
     * @param arg
     * @return boolean
     */ 
  public boolean action(Event evt, Object arg)
   {
        if (evt.target instanceof Button)
            return accioBoto((String)arg);
        else if (evt.target instanceof TextField)
            return accioCamp((TextField)evt.target);
        return true;
    }
   /**
    *
    * Accio de l'usuari sobre el boto associat
    *
    *
    *
    * @param arg
    * @return boolean
    */
    public boolean accioBoto(String arg) {

        // Matched against the button labels, so these strings must stay equal to the text given to
        // the buttons.
        if (arg.equals("Calcular")) {
            calcular();
        }
        if (arg.equals("Sortir")) {
            System.exit(0);
        }

        return true;
    }
   /**
    *
    * Accio de l'usuari sobre el camp associat
    *
    *
    *
    * @param fl
    * @return boolean
    */
    public boolean accioCamp(TextField fl) {
        return true;
    }  

   /**
    *
    *  as the name denotes, it performs the calculation
    * 
    */

    public void calcular() {
    
	/* Get Data From Windows */

        t      =  Float.parseFloat(tasaField.getText());
        // Each field must hold a float; otherwise NumberFormatException is thrown, leaving earlier
        // values stored and the label unchanged.
        r      =  Float.parseFloat(fluxField.getText());
        l      =  Float.parseFloat(constantField.getText());
        tp     =  Float.parseFloat(tempsField.getText());

        /* Perform Calculation */

        calcul = new Aigua1Calculs(t, r, l, tp);
        conc=(float)calcul.conc;

        /* Store the results to Windows */

        labelConc.setText(Float.toString(conc));

        /* Plot the results with gnuplot */

        if (plot || eps) {
            dibuixar();
        }

    }

   /**
    *
    * Escriu al fitxer nom la concentracio per a cada temps de transit
    * entre 0 i tp (100 intervals) i la dibuixa amb gnuplot: en pantalla,
    * o en un fitxer eps si s'ha demanat
    *
    */
    public void dibuixar() {

	try {
	    // fitxer de dades: temps concentracio
	    PrintWriter dades = new PrintWriter(new FileWriter(nom));
	    // The inclusive bound gives 101 points from 0 to tp; with tp 50 the step is 0.5.
	    for (int i=0;i<=100;i++) {
		float temps = tp*(i/100.0f);
		dades.println(temps + " " + (float)new Aigua1Calculs(t, r, l, temps).conc);
	    }
	    dades.close();

	    // ordres per a gnuplot
	    Process gnuplot = Runtime.getRuntime().exec(eps ?
		new String[] {"gnuplot"} : new String[] {"gnuplot", "-persist"});
	    PrintWriter ordres = new PrintWriter(gnuplot.getOutputStream());
	    if (eps) {
		ordres.println("set terminal postscript eps");
		// With nom as sensenom.dat the plot is written to sensenom.eps.
		ordres.println("set output \"" + nom.replace(".dat", ".eps") + "\"");
	    }
	    ordres.println("plot \"" + nom + "\" with lines");
	    // Closing stdin flushes the commands and ends gnuplot's input, so it can exit and waitFor
	    // returns; until then the event thread waits.
	    ordres.close();
	    gnuplot.waitFor();
	} catch (IOException | InterruptedException e) {
	    System.err.println(e.getMessage());
	}
    }
  
  
   /**
    *  tot tipus d'events... 
    *
    * Superclass of all events that need to be handled 
    * by Gui components. id stands for ID of event type.
    */
    public boolean handleEvent(Event e) {

	switch (e.id){

	case Event.WINDOW_DESTROY:   /* botó tancar */
	  System.exit(0);
	  break;
	default:
	  break;
        }

	// Other events go to the superclass, which dispatches button and field actions to action().
	return(super.handleEvent(e));
    }
}
