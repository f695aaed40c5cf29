// Ads SDK stand-in (AAR only: no registry jar).
package M0;

public class h1_2 {}
