/*
 * Each update call may emit one tick of particles, then moves every live particle and drops the
 * ones whose life is over. Once the emitter is detached and has nothing left to emit or show, it
 * hides itself. spawn creates particles and converts their speeds from density units per second to
 * pixels per millisecond, while draw places each particle with a matrix. The particle list is
 * locked on itself in prepare, spawn, update and draw, so emitting, stepping and drawing never
 * touch it at the same time.
 */
package particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import app.sprite.AppContext;

import engine.GameContext;
import engine.GameObject;

import java.util.ArrayList;
import java.util.List;

import modifiers.SizeModifier;
import sprite.GameDrawable;

/**
 * A particle emitter. Speeds are in density units per second, spins in degrees per second, times
 * in milliseconds. emit(x, y, n) plays a burst of n particles there (loopCount bursts in all);
 * start() emits continuously at x, y while attached; emit() emits over the emitter area
 * (emitterX, emitterMinY..emitterMaxY) for emitDuration. Several setters carry a second name that
 * other callers use.
 */
public class ParticleEmitter extends GameObject implements GameDrawable {

    private static final float GRAVITY = 2000.0F;

    public int layer;
    public float x;
    public float y;
    public float emitterX;
    public float emitterMinY;
    public float emitterMaxY;
    public boolean emitting;
    /**
     * Copied into timedLeft by emit(); timed emission lasts while timedLeft stays above zero.
     */
    public long emitDuration;
    /**
     * Particles per tick in timed emission; values below 1 still give one.
     */
    public int burstCount = 1;
    /**
     * The number of bursts emit(x, y, n) plays, one per tick; values below 1 still give one.
     */
    public int loopCount = 1;
    public final float density;
    /**
     * Only the first modifier is used, and it replaces the size and randomizeScale scale.
     */
    public final List<SizeModifier> modifiers = new ArrayList<>();

    private final Bitmap[] bitmaps;
    /**
     * Upper limit on live particles; spawn drops any particle past it.
     */
    private final int max;
    private final List<Particle> particles = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private long lifetime = 1000L;
    private long interval = 50L;
    private float minSpeedX, maxSpeedX, minSpeedY, maxSpeedY;
    private float speed = 1.0F;
    private float minSpin, maxSpin;
    private boolean randomAngle, randomSpin, randomScale, rotate, gravity, centered;
    private float alphaFrom = 1.0F, alphaTo = 1.0F;
    private long fadeTime;
    private long fadeDelay;
    private boolean fadeAtEnd;
    private float scaleFrom = 1.0F, scaleTo = 1.0F;
    /**
     * A negative value makes the scale change last the particle's whole life.
     */
    private long scaleTime = -1L;
    private float size = 1.0F;
    /**
     * Milliseconds since the last tick; start and emit set it to interval so the next update ticks
     * at once.
     */
    private long sinceEmit;
    /**
     * Decremented on every update, so it can go below zero.
     */
    private long timedLeft;
    private int burstsLeft;
    private int burstSize;
    private float burstX, burstY;

    public ParticleEmitter(GameContext context, int resId, int max) {
        this(context, new int[]{resId}, max);
    }

    public ParticleEmitter(GameContext context, int[] resIds, int max) {
        super(context);
        this.density = context.density;
        this.max = max;
        bitmaps = new Bitmap[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            // Each resource must decode to a BitmapDrawable, or this cast throws.
            bitmaps[i] = ((BitmapDrawable) AppContext.context.getResources().getDrawable(resIds[i])).getBitmap();
        }
    }

    public final void setLifetime(long millis) {
        lifetime = millis;
    }

    public final void setTimeToLive(long millis) {
        setLifetime(millis);
    }

    public final void setDuration(long millis) {
        setLifetime(millis);
    }

    public final void setEmitInterval(int millis) {
        // Clamped to at least 1 ms.
        interval = Math.max(1, millis);
    }

    public final void setEmissionRate(int millis) {
        setEmitInterval(millis);
    }

    public final void setSpeedXRange(float min, float max) {
        minSpeedX = min;
        maxSpeedX = max;
    }

    public final void setRangeX(float min, float max) {
        setSpeedXRange(min, max);
    }

    public final void setSpeedYRange(float min, float max) {
        minSpeedY = min;
        maxSpeedY = max;
    }

    public final void setRangeY(float min, float max) {
        setSpeedYRange(min, max);
    }

    /** Multiplies every speed. */
    public final void setSpeed(float factor) {
        speed = factor;
    }

    /** Speeds from -x to x and -y to y. */
    public final void setVelocity(float x, float y) {
        setSpeedXRange(-x, x);
        setSpeedYRange(-y, y);
    }

    public final void setRotationRange(float min, float max) {
        minSpin = min;
        maxSpin = max;
        // Unless randomizeSpin or enableRotation is also used, every particle spins at exactly
        // maxSpin.
        rotate = true;
    }

    public final void setRotationSpeedRange(float min, float max) {
        setRotationRange(min, max);
    }

    public final void setSpinRange(float min, float max) {
        setRotationRange(min, max);
    }

    public final void randomizeStartAngle() {
        randomAngle = true;
    }

    public final void randomizeRotation() {
        randomizeStartAngle();
    }

    public final void randomizeSpin() {
        randomSpin = true;
        rotate = true;
    }

    public final void setRandomized() {
        randomizeSpin();
    }

    public final void randomizeScale() {
        randomScale = true;
    }

    /** Particles turn at a random speed (up to a turn a second unless a range is set). */
    public final void enableRotation() {
        // The default range applies only when no range was set before.
        if (minSpin == 0.0F && maxSpin == 0.0F) {
            minSpin = -360.0F;
            maxSpin = 360.0F;
        }
        randomSpin = true;
        rotate = true;
    }

    public final void enableGravity() {
        gravity = true;
    }

    /** Particles start exactly at the emit point instead of anywhere on the bitmap around it. */
    public final void setCentered() {
        centered = true;
    }

    /** Fades from opaque to clear over the whole life. */
    public final void enableFadeOut() {
        // Reads lifetime now, so setLifetime must come first or the fade keeps the old length.
        setFadeOut(1.0F, 0.0F, lifetime);
        fadeDelay = 0L;
        fadeAtEnd = false;
    }

    public final void setFadeOut(float from, float to, long millis) {
        alphaFrom = from;
        alphaTo = to;
        fadeTime = millis;
    }

    public final void setFade(float from, float to, long millis) {
        setFadeOut(from, to, millis);
    }

    public final void setAlphaFade(float from, float to, long millis) {
        setFadeOut(from, to, millis);
    }

    /** Fades out over the last millis of each particle's life. */
    public final void setFadeDuration(long millis) {
        // The fade begins at lifetime minus millis; with lifetime 1000 and millis 300 it runs from
        // 700 ms to 1000 ms.
        setFadeOut(alphaFrom, 0.0F, millis);
        fadeAtEnd = true;
    }

    public final void setFadeDelay(long millis) {
        // The fade then starts millis after birth and no longer counts back from the end of life.
        fadeDelay = millis;
        fadeAtEnd = false;
    }

    public final void setDelay(long millis) {
        setFadeDelay(millis);
    }

    public final void setStartDelay(long millis) {
        setFadeDelay(millis);
    }

    /** Scale goes from from to to over the particle's life. */
    public final void setScaleRange(float from, float to) {
        scaleFrom = from;
        scaleTo = to;
        scaleTime = -1L;
    }

    public final void animateScale(float from, float to, long millis) {
        scaleFrom = from;
        scaleTo = to;
        scaleTime = millis;
    }

    public final void setScaleChange(float from, float to, long millis) {
        animateScale(from, to, millis);
    }

    public final void setSize(float size) {
        this.size = size;
    }

    public final void setAlpha(float alpha) {
        alphaFrom = alpha;
        // alphaTo follows only while no fade time is set, so a fade's target survives this call.
        if (fadeTime == 0L) {
            alphaTo = alpha;
        }
    }

    /** Clears the particles. */
    public final void prepare() {
        synchronized (particles) {
            particles.clear();
        }
    }

    /** Emits continuously at x, y while attached, until emitting is cleared. */
    public final void start() {
        emitting = true;
        sinceEmit = interval;
    }

    /** Emits over the emitter area for emitDuration. */
    public final void emit() {
        timedLeft = emitDuration;
        sinceEmit = interval;
        ensureShown();
    }

    /** A burst of count particles at x, y, played loopCount times. */
    public final void emit(float x, float y, int count) {
        this.x = burstX = x;
        this.y = burstY = y;
        burstSize = count;
        burstsLeft = Math.max(1, loopCount);
        sinceEmit = interval;
        ensureShown();
    }

    public final void setPosition(float x, float y, int count) {
        emit(x, y, count);
    }

    public final void play(float x, float y, int count) {
        emit(x, y, count);
    }

    private void ensureShown() {
        if (!shown) {
            show();
        }
    }

    @Override
    public void reset() {
        if (!shown) {
            show();
        }
    }

    @Override
    public void update(long elapsed) {
        sinceEmit += elapsed;
        // At most one tick per update, and the remainder is dropped: with interval 50 and a 120 ms
        // frame, one tick fires and sinceEmit restarts at 0.
        boolean due = sinceEmit >= interval;
        if (due) {
            sinceEmit = 0L;
            if (burstsLeft > 0) {
                burstsLeft--;
                for (int i = 0; i < burstSize; i++) {
                    spawn(burstX, burstY);
                }
            }
            // Timed particles start at emitterX and a random y between emitterMinY and
            // emitterMaxY.
            if (timedLeft > 0) {
                for (int i = 0; i < Math.max(1, burstCount); i++) {
                    spawn(emitterX, emitterMinY + (emitterMaxY - emitterMinY) * context.random.nextFloat());
                }
            }
            // Continuous emission needs both the flag and the attached state.
            if (emitting && attached) {
                spawn(x, y);
            }
        }
        // Checked before this decrement, so the tick on the frame where the time runs out still
        // fires.
        timedLeft -= elapsed;
        synchronized (particles) {
            // Walks backwards so that removing a particle does not skip the next one.
            for (int i = particles.size() - 1; i >= 0; i--) {
                if (!particles.get(i).step(elapsed)) {
                    particles.remove(i);
                }
            }
        }
        // Hides only when detached, with no bursts or timed emission left and every particle gone.
        if (!attached && burstsLeft <= 0 && timedLeft <= 0 && particles.isEmpty()) {
            hide();
        }
    }

    private float between(float min, float max) {
        return min + (max - min) * context.random.nextFloat();
    }

    private void spawn(float px, float py) {
        synchronized (particles) {
            if (particles.size() >= max) {
                return;
            }
            Particle p = new Particle();
            p.bitmap = bitmaps[context.random.nextInt(bitmaps.length)];
            // Turns density units per second into pixels per millisecond: 150 dp/s at density 3
            // and speed 1 gives 0.45 px/ms.
            float perMillis = density * speed / 1000.0F;
            p.vx = between(minSpeedX, maxSpeedX) * perMillis;
            p.vy = between(minSpeedY, maxSpeedY) * perMillis;
            p.x = px;
            p.y = py;
            if (!centered) {
                // Without setCentered, a particle starts up to half its bitmap's size times
                // density away from the point.
                p.x += between(-0.5F, 0.5F) * p.bitmap.getWidth() * density;
                p.y += between(-0.5F, 0.5F) * p.bitmap.getHeight() * density;
            }
            p.angle = randomAngle ? between(0.0F, 360.0F) : 0.0F;
            p.spin = rotate ? (randomSpin ? between(minSpin, maxSpin) : maxSpin) : 0.0F;
            p.base = size * (randomScale ? between(0.5F, 1.0F) : 1.0F);
            if (!modifiers.isEmpty()) {
                // scaleFor gives a factor in screen pixels, and draw multiplies by density, so the
                // factor is divided here: a 30 px target on a 10 px bitmap gives 3, stored as 1.5
                // at density 2 and drawn at 3.
                p.base = modifiers.get(0).scaleFor(p.bitmap.getWidth(), context.random) / density;
            }
            particles.add(p);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        synchronized (particles) {
            for (Particle p : particles) {
                float s = p.scale * density;
                matrix.reset();
                // Moves the bitmap's centre to the origin, so scaling and rotation happen about
                // the centre before the particle is moved to x, y.
                matrix.postTranslate(-p.bitmap.getWidth() / 2.0F, -p.bitmap.getHeight() / 2.0F);
                matrix.postScale(s, s);
                matrix.postRotate(p.angle);
                matrix.postTranslate(p.x, p.y);
                // Alpha is clamped to 0..1 and then mapped to 0..255.
                paint.setAlpha((int) (255 * Math.max(0.0F, Math.min(1.0F, p.alpha))));
                canvas.drawBitmap(p.bitmap, matrix, paint);
            }
        }
    }

    @Override
    public final int getLayer() {
        return layer;
    }

    @Override
    public final boolean isVisible() {
        return shown;
    }

    private final class Particle {
        Bitmap bitmap;
        float x, y, vx, vy, angle, spin, base, scale = 1.0F, alpha = 1.0F;
        long age;

        /** Moves the particle on; false once its life is over. */
        boolean step(long elapsed) {
            // Age grows first, and a particle at or past lifetime is removed without a last move.
            age += elapsed;
            if (age >= lifetime) {
                return false;
            }
            // Velocities are in px/ms, so multiplying by the elapsed milliseconds gives pixels.
            x += vx * elapsed;
            y += vy * elapsed;
            if (gravity) {
                vy += GRAVITY * density / 1000000.0F * elapsed;
            }
            angle += spin * elapsed / 1000.0F;
            // A scaleTime of 0 becomes 1 ms, so the scale jumps to scaleTo almost at once.
            long span = scaleTime < 0 ? lifetime : Math.max(1L, scaleTime);
            // From 1 to 0 over a 1000 ms life, a particle aged 250 ms is drawn at 0.75 times base.
            scale = base * (scaleFrom + (scaleTo - scaleFrom) * Math.min(1.0F, age / (float) span));
            long start = fadeAtEnd ? lifetime - fadeTime : fadeDelay;
            // A fade time of zero or less switches alpha straight to alphaTo at start; otherwise
            // the change is linear: with delay 200, fade 400 and age 400, the fade value is 0.5.
            float fade = fadeTime <= 0 ? (age >= start ? 1.0F : 0.0F)
                    : Math.max(0.0F, Math.min(1.0F, (age - start) / (float) fadeTime));
            alpha = alphaFrom + (alphaTo - alphaFrom) * fade;
            return true;
        }
    }
}
