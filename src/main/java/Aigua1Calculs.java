/**
 * Classe que conte les operacions matematiques associades a aigua1
 *
 *
 *   Disseny de projectes en enginyeria mediambiental
 *
 *
 */
public class Aigua1Calculs {

    double t;     // tasa d'abocament
    double r;     // flux
    double l;     // constant radioactiva

    // constructor
    Aigua1Calculs(float tasa, float flux, float lambda, float te) {
	t  = tasa;
	r  = flux;
	l  = lambda;
	tp = te;
	// Computed only here, e.g. tasa 10, flux 2, lambda 0.1, te 10 gives 10*e^-1/2 ≈ 1.84; flux 0
	// gives infinity or NaN.
	conc=t*Math.exp(-l*tp)/r;
    }

   // preparem espai per variables
    double conc;                 // concentracio en equilibri
    double tp;                 // temps caracteristic
}
