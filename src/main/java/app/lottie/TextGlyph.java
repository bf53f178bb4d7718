/*
 * Immutable record of one character's shape groups, width, font style and font family. Its hash
 * combines only the character, family and style.
 */
package app.lottie;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

/**
 * A single character with its shapes, width, font style and font family.
 */
public final class TextGlyph {
  public final List<ShapeGroup> shapes;
  public final char character;
  public final double width;
  public final String fontStyle;
  public final String fontFamily;

  /**
   * The raw List argument is assigned to shapes as passed.
   */
  public TextGlyph(List shapes, char character, double width, String fontStyle, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.width = width;
    this.fontStyle = fontStyle;
    this.fontFamily = fontFamily;
  }

  /**
   * Starts from the char code, then folds in family and style with multiplier 31. A null family or
   * style throws NullPointerException.
   */
  public static int computeHash(char character, String fontFamily, String style) {
    int result = character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  @Override public int hashCode() {
    return computeHash(character,fontFamily, fontStyle);
  }
}
