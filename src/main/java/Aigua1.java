/**
 *
 *   Disseny de projectes en enginyeria mediambiental
 */
class Aigua1 {

    public static void main(String[] args) {

	// crear instancia de la classe e interficie grafica associada
        Aigua1Gui gui = new Aigua1Gui("Aigua1");

	//Prepara variables amb els arguments...
	for (int j=0;j<args.length;j++) {
	    // Unrecognised arguments are ignored; with both flags set, eps wins and the plot goes to a
	    // file.
	    if(args[j].equals("-p") || args[j].equals("--gnuplot")) {
		gui.plot=true;  //indicador d'utilitzar gnuplot
	    }
	    if(args[j].equals("-e") || args[j].equals("--eps")) {
		gui.eps=true;   //indicador d'obtenir eps
	    }
	}

	//inicialitza (panells, camps, botons...)
	gui.init();

	//mostra la interficie grafica
        gui.show();
    }
}
