/*
 * Builds and maintains the bubble board as rows of exactly 11 Bubble cells, parsed from the
 * level's map string, with odd rows offset half a cell. Once every cell exists, linkNeighbors
 * wires the six slots, and dropUnconnected follows them with markConnected to burst bubbles no
 * longer reachable from the top row. placeBubble adds a blank row when a shot lands in the last
 * row. attach and scrollDown share rowCredit and start the cells' rise or fall.
 */
package app.board;

import engine.GameContext;

import com.gallatia.paperwallfree.game.bubble.BubbleColor;

import game.sprite.BubbleSprite;
import game.bubbles.GroupedBubble;
import game.bubbles.ItemBubble;
import game.bubbles.LargeItemBubble;
import game.bubbles.LargeObstacleBubble;
import game.bubbles.LockedBubble;
import game.bubbles.ObstacleBubble;

import java.util.ArrayList;
import java.util.List;

public final class BubbleGrid {

    /**
     * Counts the occupied rows still lifted; attach sets it, and scrollDown spends it or grows it.
     */
    public int rowCredit;
    public final ArrayList rows = new ArrayList();
    /**
     * Holds blank cells that placeBubble reuses before creating new ones; the constructor stocks
     * one row's worth.
     */
    public final ArrayList spareBubbles = new ArrayList();
    public final ArrayList fallingBubbles = new ArrayList();
    public final GameContext game;
    public final float cellWidth;
    public final float rowHeight;
    public int rowCount;

    public BubbleGrid(GameContext game) {
        this.game = game;
        cellWidth = 300.0F * game.scale;
        rowHeight = 258.0F * game.scale;
        // padding guarantees a trailing empty row of 11 cells
        String mapData = game.getLevel().mapData.replaceAll("\\s+", "") + "00000000000";
        // Integer division drops leftover characters: a 44-character map becomes 55 characters and
        // gives 5 rows, the last all '0', which buildLayout turns into blank cells.
        rowCount = mapData.length() / 11;
        try {
            char[] chars = mapData.toCharArray();
            char[][] rows = new char[rowCount][11];
            for (int i = 0; i < rowCount; ++i) {
                System.arraycopy(chars, 11 * i, rows[i], 0, 11);
            }
            buildLayout(rows);
        } catch (Exception e) {
        }
        for (int i = 0; 11 > i; ++i) {
            spareBubbles.add(new Bubble(game, BubbleColor.BLANK));
        }
    }

    // odd rows are shifted half a cell to the right, so their diagonal neighbours sit one column further
    public final void linkNeighbors(Bubble bubble) {
        // Needs every row fully built, since it reads the rows above and below; it fills only
        // in-range slots and never clears others, so a row's lower slots stay null until
        // placeBubble relinks it.
        int row = bubble.row;
        int column = bubble.column;
        // Even row 2, column 4 has upper neighbours at row 1, columns 3 and 4; odd row 3, column 4
        // has them at row 2, columns 4 and 5.
        if (row % 2 == 0) {
            if (row > 0 && column > 0) {
                bubble.neighbors[0] = (Bubble) ((List) rows.get(row - 1)).get(column - 1);
            }
            if (row > 0) {
                bubble.neighbors[1] = (Bubble) ((List) rows.get(row - 1)).get(column);
            }
            if (row < rowCount - 1 && column > 0) {
                bubble.neighbors[4] = (Bubble) ((List) rows.get(row + 1)).get(column - 1);
            }
            if (row < rowCount - 1) {
                bubble.neighbors[5] = (Bubble) ((List) rows.get(row + 1)).get(column);
            }
        } else {
            if (row > 0) {
                bubble.neighbors[0] = (Bubble) ((List) rows.get(row - 1)).get(column);
            }
            if (row > 0 && 10 > column) {
                bubble.neighbors[1] = (Bubble) ((List) rows.get(row - 1)).get(column + 1);
            }
            if (row < rowCount - 1) {
                bubble.neighbors[4] = (Bubble) ((List) rows.get(row + 1)).get(column);
            }
            if (row < rowCount - 1 && 10 > column) {
                bubble.neighbors[5] = (Bubble) ((List) rows.get(row + 1)).get(column + 1);
            }
        }
        if (column > 0) {
            bubble.neighbors[2] = (Bubble) ((List) rows.get(row)).get(column - 1);
        }
        if (10 > column) {
            bubble.neighbors[3] = (Bubble) ((List) rows.get(row)).get(column + 1);
        }
    }

    /**
     * Depth-first fill that marks the given bubble whatever its colour, then recurses into every
     * non-null, unvisited, non-BLANK neighbour; callers must clear visited afterwards, as
     * dropUnconnected does.
     */
    public final void markConnected(Bubble bubble) {
        bubble.visited = true;
        for (Bubble neighbour : bubble.neighbors) {
            if (neighbour != null && !neighbour.visited && BubbleColor.BLANK != neighbour.color) {
                markConnected(neighbour);
            }
        }
    }

    public final Bubble placeBubble(BubbleSprite bubbleSprite, Bubble bubble) {
        Bubble neighbour = bubble.neighburFor(bubbleSprite);
        // A slot in the last row gets a fresh blank row beneath it, so a placed bubble always has
        // a row below.
        if (neighbour != null && neighbour.row == rowCount - 1) {
            ArrayList newRow = new ArrayList(11);
            for (int column = 0; 11 > column; ++column) {
                Bubble newBubble;
                if (!spareBubbles.isEmpty()) {
                    newBubble = (Bubble) spareBubbles.remove(0);
                } else {
                    newBubble = new Bubble(game, BubbleColor.BLANK);
                }
                float xPos = column * cellWidth;
                // The new row's index is the old rowCount, so the row is shifted when that index
                // is odd: with rowCount 5, column 2 lands at 2.5 cell widths.
                if (rowCount % 2 != 0) {
                    xPos += cellWidth / 2.0F;
                }
                // y is capped at row 12: a new row at index 5 sits 5 row heights down, but one at
                // index 20 sits only 12.
                float yPos = Math.min(rowCount, 12) * rowHeight;
                newBubble.x = xPos;
                newBubble.y = yPos;
                newBubble.row = rowCount;
                newBubble.column = column;
                newBubble.show();
                newRow.add(newBubble);
            }
            rows.add(newRow);
            ++rowCount;
            for (int column = 0; 11 > column; ++column) {
                linkNeighbors((Bubble) ((List) rows.get(rowCount - 1)).get(column));
            }
            // The former last row is relinked so its empty lower slots 4 and 5 now point into the
            // new row.
            for (int column = 0; 11 > column; ++column) {
                linkNeighbors((Bubble) ((List) rows.get(rowCount - 2)).get(column));
            }
        }
        return neighbour;
    }

    /**
     * Scans upward for the lowest row holding any non-BLANK cell and returns its index plus one,
     * or 0 for an empty board; with bubbles only in rows 0 to 3 it returns 4.
     */
    public final int occupiedRowCount() {
        for (int row = rowCount - 1; row >= 0; --row) {
            for (int column = 0; 11 > column; ++column) {
                BubbleColor color = ((Bubble) ((List) rows.get(row)).get(column)).color;
                if (BubbleColor.BLANK != color) {
                    return row + 1;
                }
            }
        }
        return 0;
    }

    public final void buildLayout(char[][] rows) {
        for (int i = 0; i < rowCount; ++i) {
            this.rows.add(new ArrayList(11));
        }
        for (int row = 0; row < rowCount; ++row) {
            for (int column = 0; 11 > column; ++column) {
                Bubble bubble;
                // '+', the upper-case letters, 'o' and 'x' make special bubbles, and b, g, p and y
                // make plain coloured ones; '-' and every other character, the '0' padding
                // included, become BLANK. The default label is taken only when no case matches,
                // and its break stops fall-through.
                switch (rows[row][column]) {
                    case '+':
                        bubble = new GroupedBubble(game);
                        break;
                    default:
                        BubbleColor color;
                        switch (rows[row][column]) {
                            case '-':
                                color = BubbleColor.BLANK;
                                break;
                            case 'b':
                                color = BubbleColor.BLUE;
                                break;
                            case 'g':
                                color = BubbleColor.GREEN;
                                break;
                            case 'p':
                                color = BubbleColor.PURPLE;
                                break;
                            case 'y':
                                color = BubbleColor.YELLOW;
                                break;
                            default:
                                color = BubbleColor.BLANK;
                        }
                        bubble = new Bubble(game, color);
                        break;
                    case 'B':
                        bubble = new LockedBubble(game, BubbleColor.BLUE);
                        break;
                    case 'G':
                        bubble = new LockedBubble(game, BubbleColor.GREEN);
                        break;
                    case 'O':
                        bubble = new LargeObstacleBubble(game);
                        break;
                    case 'P':
                        bubble = new LockedBubble(game, BubbleColor.PURPLE);
                        break;
                    case 'X':
                        bubble = new LargeItemBubble(game);
                        break;
                    case 'Y':
                        bubble = new LockedBubble(game, BubbleColor.YELLOW);
                        break;
                    case 'o':
                        bubble = new ObstacleBubble(game);
                        break;
                    case 'x':
                        bubble = new ItemBubble(game);
                }
                float xPos = column * cellWidth;
                if (row % 2 != 0) {
                    xPos += cellWidth / 2.0F;
                }
                float yPos = row * rowHeight;
                bubble.x = xPos;
                bubble.y = yPos;
                bubble.row = row;
                bubble.column = column;
                ((List) this.rows.get(row)).add(bubble);
            }
        }
        for (int row = 0; row < rowCount; ++row) {
            for (int column = 0; 11 > column; ++column) {
                linkNeighbors((Bubble) ((List) this.rows.get(row)).get(column));
            }
        }
        for (int row = 0; row < rowCount; ++row) {
            for (int column = 0; 11 > column; ++column) {
                ((Bubble) ((List) this.rows.get(row)).get(column)).show();
            }
        }
    }

    /**
     * scrollDown sets the same flag on every cell in one pass, so the first cell stands for the
     * whole board; this needs at least one row.
     */
    public final boolean isAnimating() {
        Bubble bubble = (Bubble) ((List) rows.get(0)).get(0);
        return bubble.rising || bubble.falling;
    }

    /**
     * Floods from each non-BLANK top-row cell, then bursts every non-BLANK cell the flood missed
     * and clears visited on the rest, ready for the next call.
     */
    public final void dropUnconnected() {
        for (int column = 0; 11 > column; ++column) {
            Bubble bubble = (Bubble) ((List) rows.get(0)).get(column);
            if (BubbleColor.BLANK != bubble.color) {
                markConnected(bubble);
            }
        }
        for (int row = 0; row < rowCount; ++row) {
            for (int column = 0; 11 > column; ++column) {
                Bubble bubble = (Bubble) ((List) rows.get(row)).get(column);
                if (!bubble.visited && BubbleColor.BLANK != bubble.color) {
                    bubble.burst();
                } else {
                    bubble.visited = false;
                }
            }
        }
    }

    /**
     * Starts the level's intro: the whole board is lifted above the screen, every occupied row
     * counted as credit, and scrollDown brings the last rows back down into view.
     */
    public final void attach() {
        // With 5 occupied rows the board is lifted 5 row heights, and scrollDown, capped at the
        // credit, drops it the same 5 back to where it was built.
        rowCredit = occupiedRowCount();
        float lift = rowCredit * rowHeight;
        for (int row = 0; row < rowCount; ++row) {
            for (int column = 0; 11 > column; ++column) {
                ((Bubble) ((List) rows.get(row)).get(column)).y -= lift;
            }
        }
        scrollDown();
    }

    public final void scrollDown() {
        // Aims for 11 occupied rows in view, capped by the credit left. For example, 15 occupied
        // rows after attach give 11 − 0 = 11, leaving a credit of 4; later, 14 rows give 11 − 10 =
        // 1, a one-row fall, while 16 rows give −1, so the credit rises to 5 and the board rises
        // one row.
        int rowDifference = 11 - (occupiedRowCount() - rowCredit);
        if (rowDifference > rowCredit) {
            rowDifference = rowCredit;
        }
        rowCredit -= rowDifference;
        float dropAmount = rowDifference * rowHeight;
        if (0.0F == dropAmount) {
            return;
        }
        for (int row = 0; row < rowCount; ++row) {
            for (int column = 0; 11 > column; ++column) {
                Bubble bubble = (Bubble) ((List) rows.get(row)).get(column);
                // A positive amount falls after Bubble.update's 800 ms delay, because fallTime is
                // reset below; a negative amount rises straight away.
                if (0.0F < dropAmount) {
                    bubble.falling = true;
                } else {
                    bubble.rising = true;
                }
                bubble.stopY = bubble.y + dropAmount;
                bubble.fallTime = 0L;
            }
        }
    }
}
