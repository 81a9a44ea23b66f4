// Stand-in for vimedia's ad configuration (a service, not rebuilt): the ad positions it lists.
package com.vimedia.core.kinetic.config;

import java.util.List;

public final class ADConfig {
    private final List<Position> positionList;

    public ADConfig(List<Position> positionList) {
        this.positionList = positionList;
    }

    public List<Position> getPositionList() {
        return positionList;
    }

    public static final class Position {
        public final String name, type, strategy;

        public Position(String name, String type, String strategy) {
            this.name = name;
            this.type = type;
            this.strategy = strategy;
        }
    }
}
