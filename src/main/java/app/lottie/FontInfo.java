package app.lottie;

/**
 * A font family and style. The name passed to the constructor is not stored.
 */
public final class FontInfo {

  public final String family;
  public final String style;

  /**
   * Neither argument is checked for null. Both are stored as given.
   */
  public FontInfo(String family, String name, String style) {
    this.family = family;
    this.style = style;
  }
}
