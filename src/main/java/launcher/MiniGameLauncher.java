package launcher;

import android.content.Context;
import android.util.Xml;

import com.gallatia.paperwallfree.level.LevelType;

import java.io.IOException;
import java.io.InputStream;

import level.RewardData;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the level named levelName from levels.xml into levelData. The file holds
 * {@code <level name="level7" type="POP_BUBBLE" moves="25"><map>...</map></level>} entries in a
 * {@code <levels>} root; the map is in BubbleGrid's cell letters, 11 a row.
 */
public final class MiniGameLauncher {

    public final Context context;
    public String levelName;
    public RewardData levelData;

    public MiniGameLauncher(Context context) {
        this.context = context;
    }

    /**
     * Fills levelData from the matching level; leaves it as it is when there is none.
     */
    public void load(InputStream in) throws IOException, XmlPullParserException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            boolean inLevel = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "level".equals(parser.getName())) {
                    inLevel = levelName.equals(parser.getAttributeValue(null, "name"));
                    if (inLevel) {
                        levelData.type = LevelType.valueOf(parser.getAttributeValue(null, "type"));
                        levelData.movesLeft = Integer.parseInt(parser.getAttributeValue(null, "moves"));
                    }
                } else if (inLevel && event == XmlPullParser.START_TAG && "map".equals(parser.getName())) {
                    levelData.mapData = parser.nextText();
                } else if (inLevel && event == XmlPullParser.END_TAG && "level".equals(parser.getName())) {
                    return;
                }
            }
        } finally {
            in.close();
        }
    }
}
