// Stand-in for a Google Mobile Ads internal (obfuscated, in this package): the mediation adapter creator.
package app.parcel.descriptor;

public class g60 {
}
