/*
 * Mutable holder of a scene's title and description; the scene table fills it, and its setters let
 * both change after the table is read.
 */
package app.core.scene.model;

/** What a scene shows: its title and description. */
public class SceneInfo {
    private String title;
    private String desc;

    public SceneInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
