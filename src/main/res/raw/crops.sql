CREATE TABLE crops (uid TEXT PRIMARY KEY, name TEXT NOT NULL, image TEXT, introduction TEXT,
    cultivation TEXT, soil_requirements TEXT, harvesting TEXT);
CREATE TABLE diseases (uid TEXT PRIMARY KEY, name TEXT NOT NULL, image_1 TEXT, image_2 TEXT,
    crop_id TEXT NOT NULL REFERENCES crops (uid), cause TEXT, symptoms TEXT, control TEXT, notes TEXT);
CREATE TABLE advises (uid TEXT PRIMARY KEY, name TEXT NOT NULL, image TEXT,
    crop_id TEXT NOT NULL REFERENCES crops (uid));

INSERT INTO crops VALUES ('maize', 'Maize', 'crop_maize',
    '<b>Introduction</b><br/>Maize (Zea mays) is a cereal grown for its grain, for green cobs and for fodder.',
    '<b>Cultivation</b><br/>Plant at the start of the rains, two seeds per hole, 75 cm between rows and 25 cm between plants. Weed twice before the crop reaches knee height.',
    '<b>Soil requirements</b><br/>Deep, well drained loam rich in organic matter, with a pH of 5.5 to 7.0.',
    '<b>Harvesting</b><br/>Harvest when the husks turn dry and brown and the kernels are hard. Dry the grain to 13 percent moisture before storage.');
INSERT INTO crops VALUES ('tomato', 'Tomato', 'crop_tomato',
    '<b>Introduction</b><br/>Tomato (Solanum lycopersicum) is a vegetable grown for its fruit, eaten fresh or cooked.',
    '<b>Cultivation</b><br/>Raise seedlings in a nursery and transplant after four to six weeks, 60 cm apart. Stake and prune the plants.',
    '<b>Soil requirements</b><br/>Fertile, well drained sandy loam with a pH of 6.0 to 6.8.',
    '<b>Harvesting</b><br/>Pick the fruit when it starts to change colour, every two to three days.');

INSERT INTO diseases VALUES ('maize-streak', 'Maize streak virus', 'maize_streak_leaf', 'maize_streak_field', 'maize',
    'A virus spread by leafhoppers (Cicadulina species).',
    'Narrow broken yellow streaks along the leaf veins. Infected young plants stay stunted and give small cobs.',
    'Plant resistant varieties early in the season, remove infected plants and keep grass weeds down.',
    'Plants infected in their first weeks lose most of their yield.');
INSERT INTO diseases VALUES ('leaf-blight', 'Northern leaf blight', 'leaf_blight_leaf', 'leaf_blight_field', 'maize',
    'The fungus Exserohilum turcicum, which survives on crop residue.',
    'Long grey-green, cigar-shaped spots on the leaves that turn brown and join up.',
    'Plant resistant varieties, rotate with legumes and bury or remove infected residue.',
    'It spreads fastest in cool, wet and humid weather.');
INSERT INTO diseases VALUES ('late-blight', 'Late blight', 'late_blight_leaf', 'late_blight_fruit', 'tomato',
    'The water mould Phytophthora infestans.',
    'Dark, water-soaked patches on leaves and stems, and firm brown rot on the fruit.',
    'Stake and prune for air flow, avoid wetting the leaves, remove infected plants and spray a copper fungicide.',
    'It also attacks potato: do not plant tomato next to potato.');

INSERT INTO advises VALUES ('maize-rotation', 'Rotate maize with beans or other legumes to keep the soil fertile and to break the cycle of leaf diseases.', 'advice_maize', 'maize');
