package app.lottie;

public final class FontCache {

  /**
   * One shared instance whose typeface cache is keyed by String.
   */
  public static final FontCache INSTANCE = new FontCache();

  public final r.f_2<String, u2.c_2> typefaceCache = new r.f_2<>(20);

}
