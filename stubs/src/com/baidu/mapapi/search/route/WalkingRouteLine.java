/*
 * Stand-in for the Baidu Map SDK's route search (not served by any registry): a walking route, made by RoutePlanSearch as one straight leg.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    WalkingRouteLine(RouteNode start, RouteNode end, int distance, String instructions) {
        starting = start;
        terminal = end;
        this.distance = distance;
        List<WalkingStep> steps = new ArrayList<>();
        steps.add(new WalkingStep(distance, instructions));
        setSteps(steps);
    }

    public static class WalkingStep extends RouteStep {
        private final String instructions;

        WalkingStep(int distance, String instructions) {
            this.distance = distance;
            this.instructions = instructions;
        }

        public String getInstructions() {
            return instructions;
        }
    }
}
