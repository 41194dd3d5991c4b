// Stand-in for the ads SDK's consent override keys, which the renderer maker takes; no registry serves that SDK.
package app.render;

public final class ConsentOverrideKeys {
}
