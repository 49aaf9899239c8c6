/*
 * EndpointMetadata holds an endpoint's team name, which Endpoint reads through package access;
 * clone makes a new instance with the same team.
 */
package com.lormevan.consumer.developer_options.model;

public class EndpointMetadata implements Cloneable {
    String team;

    private EndpointMetadata(String team) {
        this.team = team;
    }

    @Override
    public EndpointMetadata clone() {
        return new EndpointMetadata(this.team);
    }
}
