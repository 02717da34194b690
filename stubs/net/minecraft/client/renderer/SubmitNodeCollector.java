// MC stand-in.
package net.minecraft.client.renderer;

public class SubmitNodeCollector extends java.util.ArrayList<SubmitNodeCollector.Submitted> {
    public record Submitted(org.joml.Matrix4f pose, net.minecraft.resources.Identifier model) {}
}
