// Ads SDK stand-in (AAR only: no registry jar).
package M0;

public interface a_2 { void e(h1_2 e); }
