/*
 * Draws translucent world overlays: a line from the camera to an entity, and a filled, outlined
 * box around an entity or a single block. Each draw method turns world coordinates into
 * camera-relative ones by subtracting the render manager's render position. It then sets shared
 * OpenGL state, with blending on, textures and depth testing off and depth writes off, so the
 * overlay shows through geometry. Filled faces come from drawAxisBox and edges from
 * WireframeRenderer. Each method then sets that GL state back to fixed values rather than to what
 * it was before the call.
 */
package unnamed;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class OutlineRenderer {

    /**
     * Java colors hold 0 to 255 integer channels, while glColor4f expects floats from 0.0 to 1.0,
     * so each channel is divided by 255F; an alpha of 50 becomes about 0.196.
     */
    public static void setGlColor(Color color) {
        GL11.glColor4f(
                color.getRed() / 255F, color.getGreen() / 255F,
                color.getBlue() / 255F, color.getAlpha() / 255F
        );
    }

    /**
     * Subtracting renderPosX/Y/Z moves the entity into the same camera-relative space the render
     * pass draws in, where the camera sits at the origin.
     */
    public static void drawTracerLine(Entity entity, Color color) {
        double x = entity.posX - Minecraft.getMinecraft().getRenderManager().renderPosX;
        double y = entity.posY - Minecraft.getMinecraft().getRenderManager().renderPosY;
        double z = entity.posZ - Minecraft.getMinecraft().getRenderManager().renderPosZ;
        // Blending by the source alpha means the color's alpha sets how
        // translucent the drawing is.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(0.5F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // With depth testing off and depth writes masked, the line is drawn over any terrain and
        // leaves the depth buffer unchanged for later draws.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        setGlColor(color);
        GL11.glBegin(GL11.GL_LINES);
        // The far end sits one block above the entity's feet position, and the near end is
        // straight above the origin by the player's eye height.
        GL11.glVertex3d(x, y + 1, z);
        GL11.glVertex3d(0, Minecraft.getMinecraft().thePlayer.getEyeHeight(), 0);
        GL11.glEnd();
        // These calls turn textures and depth testing back on and blending off whatever their
        // state was on entry, so callers must not rely on earlier settings surviving.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void drawEntityBox(LivingEntity entity, Color color) {
        // The padding is applied in the lines below to minX, minZ and all three max values.
        double expand = 0.1;

        double minX = entity.boundingBox.minX;
        double minY = entity.boundingBox.minY;
        double minZ = entity.boundingBox.minZ;
        double maxX = entity.boundingBox.maxX;
        double maxY = entity.boundingBox.maxY;
        double maxZ = entity.boundingBox.maxZ;
        minX -= expand;
        // Each subtract-then-add pair nets to the world coordinate minus the render position; for
        // example, minX 10.2, posX 10.5 and renderPosX 8.0 give 10.2 - 10.5 + (10.5 - 8.0) = 2.2.
        minX -= entity.posX;
        minX += entity.posX - Minecraft.getMinecraft().getRenderManager().renderPosX;
        minY -= entity.posY;
        minY += entity.posY - Minecraft.getMinecraft().getRenderManager().renderPosY;
        minZ -= expand;
        minZ -= entity.posZ;
        minZ += entity.posZ - Minecraft.getMinecraft().getRenderManager().renderPosZ;
        maxX += expand;
        maxX -= entity.posX;
        maxX += entity.posX - Minecraft.getMinecraft().getRenderManager().renderPosX;
        maxY += expand;
        maxY -= entity.posY;
        maxY += entity.posY - Minecraft.getMinecraft().getRenderManager().renderPosY;
        maxZ += expand;
        maxZ -= entity.posZ;
        maxZ += entity.posZ - Minecraft.getMinecraft().getRenderManager().renderPosZ;
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(0.20F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        // The caller's RGB is kept but alpha is forced to 50, so the fill stays faint whatever
        // alpha the caller passed.
        Color boxColor = new Color(color.getRed(), color.getGreen(), color.getBlue(), 50);
        setGlColor(boxColor);
        AxisBox entityOutline = new AxisBox(minX, minY, minZ, maxX, maxY, maxZ);
        drawAxisBox(entityOutline);
        // The outline uses the fill color darkened twice, so the edges stand out against the
        // faces.
        setGlColor(boxColor.darker().darker());
        WireframeRenderer.draw(new AxisBox(minX, minY, minZ, maxX, maxY, maxZ), -1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * A block occupies the unit cube from its integer corner, so only the minimum corner is
     * converted and the maximum is that corner plus one on each axis.
     */
    public static void drawBlockBox(BlockPos pos, Color color) {
        Color boxColor = new Color(color.getRed(), color.getGreen(), color.getBlue(), 50);
        double minX = pos.getX() - Minecraft.getMinecraft().getRenderManager().renderPosX;
        double minY = pos.getY() - Minecraft.getMinecraft().getRenderManager().renderPosY;
        double minZ = pos.getZ() - Minecraft.getMinecraft().getRenderManager().renderPosZ;
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glLineWidth(0.20F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        setGlColor(boxColor);
        drawAxisBox(new AxisBox(minX, minY, minZ, minX + 1, minY + 1, minZ + 1));
        // Here the outline is darkened only once, unlike the entity box, so block edges are
        // lighter.
        setGlColor(boxColor.darker());
        WireframeRenderer.draw(new AxisBox(minX, minY, minZ, minX + 1, minY + 1, minZ + 1), -1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glDisable(GL11.GL_BLEND);
    }

    // Draws the box in six batches of eight vertices each
    public static void drawAxisBox(AxisBox box) {
        // The tessellator and its world renderer are shared objects, so each batch must call begin
        // before queuing positions and draw to flush them before the next begin.
        Tessellator tessellator = Tessellator.getInstance();
        WorldRenderer worldrenderer = tessellator.getWorldRenderer();
        worldrenderer.begin();
        worldrenderer.pos(box.minX, box.minY, box.minZ);
        worldrenderer.pos(box.minX, box.maxY, box.minZ);
        worldrenderer.pos(box.maxX, box.minY, box.minZ);
        worldrenderer.pos(box.maxX, box.maxY, box.minZ);
        worldrenderer.pos(box.maxX, box.minY, box.maxZ);
        worldrenderer.pos(box.maxX, box.maxY, box.maxZ);
        worldrenderer.pos(box.minX, box.minY, box.maxZ);
        worldrenderer.pos(box.minX, box.maxY, box.maxZ);
        tessellator.draw();
        // The second batch lists the same four vertical edges as the first, with the top and
        // bottom ends swapped.
        worldrenderer.begin();
        worldrenderer.pos(box.maxX, box.maxY, box.minZ);
        worldrenderer.pos(box.maxX, box.minY, box.minZ);
        worldrenderer.pos(box.minX, box.maxY, box.minZ);
        worldrenderer.pos(box.minX, box.minY, box.minZ);
        worldrenderer.pos(box.minX, box.maxY, box.maxZ);
        worldrenderer.pos(box.minX, box.minY, box.maxZ);
        worldrenderer.pos(box.maxX, box.maxY, box.maxZ);
        worldrenderer.pos(box.maxX, box.minY, box.maxZ);
        tessellator.draw();
        // The third batch uses only maxY, so all eight positions lie on the top face.
        worldrenderer.begin();
        worldrenderer.pos(box.minX, box.maxY, box.minZ);
        worldrenderer.pos(box.maxX, box.maxY, box.minZ);
        worldrenderer.pos(box.maxX, box.maxY, box.maxZ);
        worldrenderer.pos(box.minX, box.maxY, box.maxZ);
        worldrenderer.pos(box.minX, box.maxY, box.minZ);
        worldrenderer.pos(box.minX, box.maxY, box.maxZ);
        worldrenderer.pos(box.maxX, box.maxY, box.maxZ);
        worldrenderer.pos(box.maxX, box.maxY, box.minZ);
        tessellator.draw();
        // The fourth batch repeats the top batch's pattern with minY, so every position lies on
        // the bottom face.
        worldrenderer.begin();
        worldrenderer.pos(box.minX, box.minY, box.minZ);
        worldrenderer.pos(box.maxX, box.minY, box.minZ);
        worldrenderer.pos(box.maxX, box.minY, box.maxZ);
        worldrenderer.pos(box.minX, box.minY, box.maxZ);
        worldrenderer.pos(box.minX, box.minY, box.minZ);
        worldrenderer.pos(box.minX, box.minY, box.maxZ);
        worldrenderer.pos(box.maxX, box.minY, box.maxZ);
        worldrenderer.pos(box.maxX, box.minY, box.minZ);
        tessellator.draw();
        // The last two batches walk the vertical edges again in another order, the final one with
        // each pair of ends swapped.
        worldrenderer.begin();
        worldrenderer.pos(box.minX, box.minY, box.minZ);
        worldrenderer.pos(box.minX, box.maxY, box.minZ);
        worldrenderer.pos(box.minX, box.minY, box.maxZ);
        worldrenderer.pos(box.minX, box.maxY, box.maxZ);
        worldrenderer.pos(box.maxX, box.minY, box.maxZ);
        worldrenderer.pos(box.maxX, box.maxY, box.maxZ);
        worldrenderer.pos(box.maxX, box.minY, box.minZ);
        worldrenderer.pos(box.maxX, box.maxY, box.minZ);
        tessellator.draw();
        worldrenderer.begin();
        worldrenderer.pos(box.minX, box.maxY, box.maxZ);
        worldrenderer.pos(box.minX, box.minY, box.maxZ);
        worldrenderer.pos(box.minX, box.maxY, box.minZ);
        worldrenderer.pos(box.minX, box.minY, box.minZ);
        worldrenderer.pos(box.maxX, box.maxY, box.minZ);
        worldrenderer.pos(box.maxX, box.minY, box.minZ);
        worldrenderer.pos(box.maxX, box.maxY, box.maxZ);
        worldrenderer.pos(box.maxX, box.minY, box.maxZ);
        tessellator.draw();
    }
}
