package level;

import com.gallatia.paperwallfree.level.LevelType;

/**
 * One level's data as levels.xml gives it (type, moves, map) and what a play of it earns (stars).
 */
public final class RewardData {

    public final int levelNumber;
    public LevelType type = LevelType.POP_BUBBLE;
    public int movesLeft;
    public String mapData = "";
    public int stars;

    public RewardData(int levelNumber) {
        this.levelNumber = levelNumber;
    }
}
