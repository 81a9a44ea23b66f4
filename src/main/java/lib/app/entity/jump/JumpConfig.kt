/*
 * Holds the home screen's jump entries as parsed from JSON; the list may be null.
 */
package lib.app.entity.jump

import lib.app.data.model.JumpItem

class JumpConfig(val jumpList: List<JumpItem>?)
